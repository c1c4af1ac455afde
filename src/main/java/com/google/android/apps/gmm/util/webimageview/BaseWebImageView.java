/*
 * Loads a web image into an ImageView after rewriting its URL to fit the view's current size.
 * loadImage resets state, passes the URL through applyHostOverride and the chosen UrlTransformer
 * in prepareUrl, then either fetches at once or sets pendingLoad so that attach, layout or a size
 * change starts the fetch later. fetchImage gives the rewritten URL, a fresh LoadCallback and
 * shared BitmapLoadingOptions to the injected loader. The callback marks the LOADING_TAG_KEY tag
 * and records how long the request took. When hardware bitmaps are enabled, the request is
 * remembered so onDraw can send it again for a software canvas, and any direct image set clears
 * the URL state.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.ll.a;
import com.google.android.libraries.navigation.internal.lp.b;
import com.google.android.libraries.navigation.internal.lp.f;
import com.google.android.libraries.navigation.internal.oc.j;
import com.google.android.libraries.navigation.internal.oc.o;
import com.google.android.libraries.navigation.internal.of.ab;
import com.google.android.libraries.navigation.internal.of.l;
import com.google.android.libraries.navigation.internal.om.z;
import com.google.android.libraries.navigation.internal.oo.ac;
import com.google.android.libraries.navigation.internal.vs.ah;
import com.google.android.libraries.navigation.internal.vw.c;
import com.google.android.libraries.navigation.internal.yy.k;
import com.google.android.libraries.navigation.internal.flags.e;

import dark.BitmapUrlUtil;
import dark.WebImageViewListener;
import dark.ImageLoadCallback;
import dark.BitmapLoadingOptions;
import dark.ImageLoadListener;
import dark.LogEventTypes;
import dark.VisibilityLogEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.core.view.ViewCompat;

/**
 * Fetching is left to the injected ImageLoadListener; this view decides which URL to request, when
 * to request it, and with which bitmap options.
 */
public class BaseWebImageView extends ImageView {
    /**
     * Shared instance used whenever loadImage gets null and restored by clearState, so options is
     * non-null whenever a LoadCallback is built.
     */
    private static final LoadOptions DEFAULT_OPTIONS = new WebImageViewListener();
    /**
     * Tag key whose Boolean value LoadCallback sets to TRUE on reset and to FALSE once a bitmap
     * arrives.
     */
    public static final int LOADING_TAG_KEY = com.google.android.libraries.navigation.internal.h.c.e;
    private static final c LOGGER = c.a("com/google/android/apps/gmm/util/webimageview/BaseWebImageView");
    /**
     * Matches a dollar sign plus the one character after it; replaceFifeVariables decides per
     * character what to put in its place.
     */
    private static final Pattern FIFE_VARIABLE_PATTERN = Pattern.compile("\\$(.)");
    /**
     * Static, so the ten-minute throttle in fetchImage is shared by every instance in the process;
     * it holds a clock.b() reading.
     */
    private static long lastRefreshTime = 0;
    private final ImageLoadListener imageLoader;
    /**
     * True once the view has been seen with positive width and height; onAttachedToWindow and
     * onLayout update it, and loadImage checks it before fetching immediately.
     */
    private boolean laidOut;
    /**
     * Created lazily in fetchImage and then reused, so an enableHardwareBitmap value set there or
     * cleared in onDraw carries into later requests.
     */
    public BitmapLoadingOptions imageOptions;
    /**
     * Set when a URL is ready but the view has no usable size yet; the next attach or layout turns
     * it into a fetch.
     */
    private boolean pendingLoad;
    /**
     * Clock e() reading taken at the start of each fetch; LoadCallback.setBitmap subtracts it to
     * get the request duration.
     */
    public long requestStartTime;
    /**
     * URL after the host override but before size rewriting, kept so reloadImage can rerun the
     * transformer when the size changes.
     */
    private String sourceUrl;
    /**
     * The size-specific URL that is actually requested.
     */
    private String transformedUrl;
    /**
     * Transformer last passed to prepareUrl; fetchImage and setBitmap compare it with the three
     * experiment variants.
     */
    public UrlTransformer urlVariant = UrlVariant.FULLY_QUALIFIED;
    private String debugName;
    private LoadOptions options = DEFAULT_OPTIONS;
    private LoadCallback currentCallback = null;
    /**
     * Fallback drawable handed to the loader with each request; only stored when there is a URL to
     * load.
     */
    private Drawable pendingDrawable = null;
    private int fadeDurationMs;
    private boolean hardwareAllowed = false;
    /**
     * pendingUrl and pendingCallback hold the last request made with hardware bitmaps enabled so
     * that onDraw can resend it; fetchImage overwrites them and cancelLoad resets them.
     */
    private String pendingUrl = null;
    private LoadCallback pendingCallback = null;

    /**
     * The loader is fixed for the view's lifetime; every fetch, resend and attach goes through it.
     */
    public BaseWebImageView(Context context, AttributeSet attrs, ImageLoadListener imageLoader) {
        super(context, attrs);
        this.imageLoader = imageLoader;
    }

    /**
     * Reads the current width, height and scale type, so a call before layout passes zeros to the
     * transformer; reloadImage calls it again once a real size is known. A null URL skips the
     * transformer and stores null.
     */
    private final void prepareUrl(String url, UrlTransformer transformer) {
        this.urlVariant = transformer;
        int width = getWidth();
        int height = getHeight();
        ImageView.ScaleType scaleType = getScaleType();
        String overridenUrl = applyHostOverride(url);
        this.sourceUrl = overridenUrl;
        if (overridenUrl != null) {
            this.transformedUrl = transformer.transform(overridenUrl, width, height, scaleType);
        } else {
            this.transformedUrl = null;
        }
    }

    /**
     * Only URLs accepted by BitmapUrlUtil.isFifeUrl are touched. The rewrite happens only when
     * parameters.T() enables the override and the host it supplies fails the ah.a test; the
     * authority is then swapped while scheme, path and query stay as they are.
     */
    private static String applyHostOverride(String url) {
        if (url != null && BitmapUrlUtil.isFifeUrl(url)) {
            b parameters = a.a(f.class).a();
            boolean overrideEnabled = parameters.T().b;
            String overrideHost = parameters.T().c;
            if (overrideEnabled && !ah.a(overrideHost)) {
                return Uri.parse(url).buildUpon().authority(overrideHost).toString();
            }
        }
        return url;
    }

    /**
     * Each $h becomes the height, $w the width and $$ one literal dollar, and any other character
     * after a dollar throws a RuntimeException that names the URL. For width 120 and height 80, a
     * URL ending in =w$w-h$h becomes =w120-h80. A null URL is returned as is.
     */
    private static String replaceFifeVariables(int width, int height, String baseUrl) {
        if (baseUrl == null) {
            return baseUrl;
        }
        // Matcher.appendReplacement and appendTail copy the text between matches into this buffer.
        StringBuffer sb = new StringBuffer(baseUrl.length());
        Matcher m = FIFE_VARIABLE_PATTERN.matcher(baseUrl);
        while (m.find()) {
            char fifeVariable = m.group(1).charAt(0);
            switch (fifeVariable) {
                case '$':
                    // The replacement is escaped because appendReplacement reads a bare $ as a
                    // group reference.
                    m.appendReplacement(sb, "\\$");
                    break;
                case 'h':
                    m.appendReplacement(sb, Integer.toString(height));
                    break;
                case 'w':
                    m.appendReplacement(sb, Integer.toString(width));
                    break;
                default:
                    throw new RuntimeException(baseUrl.length() != 0 ? "Unsupported replace FIFE variable in URL ".concat(baseUrl) : new String("Unsupported replace FIFE variable in URL "));
            }
        }
        // Copies the rest of the URL, including a final lone dollar, which the pattern cannot
        // match because it needs a following character.
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Only paths ending in photos/<segment>/<digits>.jpg are rewritten, where the segment is
     * lowercase letters, digits or underscores; that segment is replaced by a size name picked
     * from the bounds. For 200 by 150 the name is small, so photos/original/123.jpg becomes
     * photos/small/123.jpg.
     */
    static String applyPhotoSize(int maxWidth, int maxHeight, String path, boolean allowsLargeUrls) {
        if (path == null) {
            return path;
        }
        if (!path.matches(".*photos/[0-9a-z_]+/\\d+\\.jpg$")) {
            return path;
        }
        String sizePrefix = "mini_square";
        // When both bounds are 32 or less the name stays mini_square; each later tier needs both
        // width and height within its limit.
        if (maxWidth > 32 || maxHeight > 32) {
            if (maxWidth <= 60 && maxHeight <= 60) {
                sizePrefix = "square";
            } else if (maxWidth <= 100 && maxHeight <= 100) {
                sizePrefix = "thumbnail";
            } else if (maxWidth <= 240 && maxHeight <= 240) {
                sizePrefix = "small";
            } else if (maxWidth <= 500 && maxHeight <= 500) {
                sizePrefix = "medium";
            } else if (!allowsLargeUrls && (maxWidth > 1024 || maxHeight > 1024)) {
                if (maxWidth <= 1920 && maxHeight <= 1280) {
                    sizePrefix = "1920x1280";
                } else {
                    sizePrefix = "original";
                }
            } else {
                sizePrefix = "large";
            }
        }
        // The $1 and $2 groups keep everything up to photos and the file name, so only the middle
        // segment changes.
        return path.replaceFirst("(.*photos)/[0-9a-z_]+/(\\d+\\.jpg)$", "$1/" + sizePrefix + "/$2");
    }

    /**
     * Only URLs whose path ends in cbk and that carry all of photoid, output, cb_client, minw and
     * minh are rewritten. The URL is rebuilt with just those five parameters, so any others are
     * dropped, and minw and minh are set to the bounds. With allowsLargeUrls each bound is capped
     * at 1024, so 1500 by 800 gives minw=1024 and minh=800.
     */
    static String applyCbkSize(int maxWidth, int maxHeight, String baseUrl, boolean allowsLargeUrls) {
        if (baseUrl != null) {
            Uri uri = Uri.parse(baseUrl);
            if (uri.getEncodedPath().endsWith("cbk") && uri.getQueryParameter("photoid") != null && uri.getQueryParameter("output") != null && uri.getQueryParameter("cb_client") != null && uri.getQueryParameter("minw") != null && uri.getQueryParameter("minh") != null) {
                if (allowsLargeUrls) {
                    maxWidth = Math.min(maxWidth, 1024);
                    maxHeight = Math.min(maxHeight, 1024);
                }
                return new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).encodedPath(uri.getEncodedPath()).appendQueryParameter("photoid", uri.getQueryParameter("photoid")).appendQueryParameter("output", uri.getQueryParameter("output")).appendQueryParameter("cb_client", uri.getQueryParameter("cb_client")).appendQueryParameter("minw", Integer.toString(maxWidth)).appendQueryParameter("minh", Integer.toString(maxHeight)).build().toString();
            }
            return baseUrl;
        }
        return baseUrl;
    }

    /**
     * clearState runs first, so an earlier callback and pending load are dropped before the new
     * URL is prepared. If the view is laid out with a positive size, the fetch starts now. If it
     * is laid out with a zero side, nothing happens until onSizeChanged reports a positive size.
     * Otherwise pendingLoad defers the fetch to attach or layout. imageHost is used only in the
     * request description.
     */
    public final void loadImage(String url, UrlTransformer transformer, Drawable fallbackDrawable, LoadOptions options, int fadeDurationMs, boolean hardwareBitmapAllowed, String imageHost) {
        clearState();
        this.debugName = imageHost;
        prepareUrl(url, transformer);
        this.options = options == null ? DEFAULT_OPTIONS : options;
        this.fadeDurationMs = fadeDurationMs;
        this.hardwareAllowed = hardwareBitmapAllowed;
        // When the ah.a test holds for the transformed URL, the fallback is shown at once and no
        // fetch follows; otherwise it becomes the loader's placeholder.
        if (ah.a(this.transformedUrl)) {
            // super is used so the overridden setImageDrawable does not run clearState and erase
            // the state just set.
            super.setImageDrawable(fallbackDrawable);
        } else {
            this.pendingDrawable = fallbackDrawable;
        }
        if (!ah.a(this.transformedUrl)) {
            if (ViewCompat.isLaidOut(this) && this.laidOut) {
                if (getWidth() > 0 && getHeight() > 0) {
                    fetchImage();
                    return;
                }
                return;
            }
            this.pendingLoad = true;
        }
    }

    /**
     * Clears pendingLoad, stamps requestStartTime, may log the quality experiment, then builds a
     * fresh LoadCallback and passes it to the loader with the transformed URL; currentCallback is
     * replaced each time.
     */
    private final void fetchImage() {
        this.pendingLoad = false;
        com.google.android.libraries.navigation.internal.ri.a clock = a.a(com.google.android.libraries.navigation.internal.mw.a.class).a();
        this.requestStartTime = clock.e();
        // Quality experiment logging happens at most once every ten minutes.
        if ((this.urlVariant == UrlVariant.FIFE_GOOD_QUALITY || this.urlVariant == UrlVariant.FIFE_LOWER_QUALITY || this.urlVariant == UrlVariant.FIFE_LOW_QUALITY)
                && clock.b() - lastRefreshTime > TimeUnit.MINUTES.toMillis(10)) {
            // The timestamp is updated before logging, so any qualifying fetch within the next ten
            // minutes, on any instance, skips this block.
            lastRefreshTime = clock.b();
            a.a(o.class).a().a(new l().a(LogEventTypes.FIFE_QUALITY_EXPERIMENT).a());
            b parameters = a.a(f.class).a();
            a.a(com.google.android.libraries.navigation.internal.mo.a.class).aj();
            boolean anonymousLoggingEnabled = parameters.D().b;
            ab.a builder = ab.a();
            builder.d = e.a;
            // When parameters.D().b is false the impression is still sent, but its visibility is
            // set to the repressed counterfactual value.
            if (!anonymousLoggingEnabled) {
                builder.a(VisibilityLogEntry.Impression.Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            }
            a.a(j.class).a().d().a(builder.a());
        }
        LoadCallback bitmapCallback = new LoadCallback(this.options);
        this.currentCallback = bitmapCallback;
        if (this.imageOptions == null) {
            this.imageOptions = new BitmapLoadingOptions();
        }
        // Needs API 26 and the flag. The request is marked for hardware bitmaps, and its URL and
        // callback are saved so onDraw can resend it without them.
        if (canUseHardwareBitmaps()) {
            this.imageOptions.enableHardwareBitmap = true;
            this.pendingUrl = this.transformedUrl;
            this.pendingCallback = bitmapCallback;
        }
        // hardwareAllowed and imageOptions.enableHardwareBitmap both reach the loader but are set
        // independently of each other.
        this.imageLoader.onLoad(this.transformedUrl, bitmapCallback, this.imageOptions, describeRequest(this.transformedUrl), this, this.pendingDrawable, this.fadeDurationMs, this.hardwareAllowed);
    }

    /**
     * Builds name / ImageHost: {host}, adding the hardware-bitmap suffix when imageOptions has
     * that flag set; a null URL gives an empty host. The 16 in the capacity is the length of the
     * fixed text " / ImageHost: {" plus the closing brace. It reads imageOptions, so it must run
     * after fetchImage has created it.
     */
    private final String describeRequest(String attemptedUrl) {
        String url = "";
        String host = attemptedUrl != null ? Uri.parse(attemptedUrl).getHost() : "";
        String str = this.debugName;
        if (this.imageOptions.enableHardwareBitmap) {
            url = " hardware bitmap enabled";
        }
        return new StringBuilder(String.valueOf(str).length() + 16 + String.valueOf(host).length() + url.length()).append(str).append(" / ImageHost: {").append(host).append("}").append(url).toString();
    }

    /**
     * Recomputes laidOut from the current size. A load deferred by loadImage goes through
     * reloadImage, which prepares the URL again with the now-known size before fetching.
     */
    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.laidOut = getWidth() > 0 && getHeight() > 0;
        if (this.laidOut && this.pendingLoad) {
            reloadImage();
        }
    }

    /**
     * The check runs before laidOut is updated, so a deferred load fires on the pass where the
     * view first counts as laid out; fetchImage clears pendingLoad so it does not repeat.
     */
    @Override // android.view.View
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.laidOut && this.pendingLoad) {
            fetchImage();
        }
        this.laidOut = getWidth() > 0 && getHeight() > 0;
    }

    /**
     * Only a change to a positive size fetches again, for example 0x0 to 300x200 or 300x200 to
     * 300x250; shrinking to zero on either side does nothing.
     */
    @Override // android.view.View
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if ((w != oldw || h != oldh) && w > 0 && h > 0) {
            reloadImage();
        }
    }

    /**
     * Drops the current callback and reruns the stored transformer on sourceUrl with the current
     * size. sourceUrl already has the host override applied, so prepareUrl passes it through
     * applyHostOverride once more.
     */
    private final void reloadImage() {
        if (this.currentCallback != null) {
            this.currentCallback = null;
        }
        prepareUrl(this.sourceUrl, this.urlVariant);
        if (!ah.a(this.transformedUrl)) {
            fetchImage();
        }
    }

    /**
     * Leaves imageOptions, pendingDrawable, pendingUrl and pendingCallback as they are; cancelLoad
     * resets the saved URL and callback.
     */
    private final void clearState() {
        this.sourceUrl = null;
        this.transformedUrl = null;
        this.pendingLoad = false;
        if (this.currentCallback != null) {
            this.currentCallback = null;
        }
        this.options = DEFAULT_OPTIONS;
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        clearState();
        super.setImageDrawable(drawable);
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bitmap) {
        clearState();
        super.setImageBitmap(bitmap);
    }

    @Override // android.widget.ImageView
    public void setImageResource(int resId) {
        clearState();
        super.setImageResource(resId);
    }

    @Override // android.view.View
    @SuppressLint({"NewApi"})
    protected void onDraw(Canvas canvas) {
        // A hardware bitmap cannot be drawn on a software canvas, so the image is requested again without one.
        if (canUseHardwareBitmaps() && !canvas.isHardwareAccelerated() && getCurrentBitmap() != null && getCurrentBitmap().getConfig() == Bitmap.Config.HARDWARE) {
            this.imageLoader.attachView(this);
            // Clearing the flag on the shared imageOptions also makes every later request from
            // this view ask for a software bitmap.
            this.imageOptions.enableHardwareBitmap = false;
            this.imageLoader.onLoad(this.pendingUrl, this.pendingCallback, this.imageOptions, describeRequest(this.pendingUrl), this, this.pendingDrawable, this.fadeDurationMs, this.hardwareAllowed);
            ((com.google.android.libraries.navigation.internal.vw.b) c.b).a(com.google.android.libraries.navigation.internal.vw.o.FULL);
            // Returning skips super.onDraw, so nothing is drawn this frame while the software
            // bitmap is requested.
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Bitmap.Config.HARDWARE exists from API 26, and the t().e flag must also be on.
     */
    private static final boolean canUseHardwareBitmaps() {
        return Build.VERSION.SDK_INT >= 26 && a.a(f.class).a().t().e;
    }

    /**
     * Returns the bitmap of a BitmapDrawable, or of layer 1 of a TransitionDrawable (the layer a
     * cross-fade ends on); any other drawable, or none, gives null.
     */
    private final Bitmap getCurrentBitmap() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            if (drawable instanceof TransitionDrawable) {
                Drawable drawable2 = ((TransitionDrawable) drawable).getDrawable(1);
                if (drawable2 instanceof BitmapDrawable) {
                    return ((BitmapDrawable) drawable2).getBitmap();
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Clears URL state, calls attachView only when a bitmap is showing, and forgets the saved
     * hardware-bitmap request.
     */
    public final void cancelLoad() {
        clearState();
        if (getCurrentBitmap() != null) {
            this.imageLoader.attachView(this);
        }
        this.pendingCallback = null;
        this.pendingUrl = null;
    }

    /**
     * Bound to its view, and keeps the options that were in effect when fetchImage created it.
     */
    public final class LoadCallback extends ImageLoadCallback {
        private final LoadOptions options;

        LoadCallback(LoadOptions options) {
            this.options = options;
        }

        @Override // dark.ImageLoadCallback
        public final void reset() {
            BaseWebImageView.this.setTag(BaseWebImageView.LOADING_TAG_KEY, Boolean.TRUE);
        }

        @Override // dark.ImageLoadCallback
        public final void setBitmap(Bitmap bitmap) {
            if (BaseWebImageView.this.urlVariant == UrlVariant.FIFE_GOOD_QUALITY || BaseWebImageView.this.urlVariant == UrlVariant.FIFE_LOWER_QUALITY || BaseWebImageView.this.urlVariant == UrlVariant.FIFE_LOW_QUALITY) {
                a.a(com.google.android.libraries.navigation.internal.mo.a.class).aj();
            }
            BaseWebImageView.this.setTag(BaseWebImageView.LOADING_TAG_KEY, Boolean.FALSE);
            com.google.android.libraries.navigation.internal.on.a stats = a.a(com.google.android.libraries.navigation.internal.on.a.a_2.class).a();
            long requestDurationMs = a.a(com.google.android.libraries.navigation.internal.mw.a.class).a().e() - BaseWebImageView.this.requestStartTime;
            if (requestDurationMs > 10) {
                ((z) stats.a(ac.H)).a(requestDurationMs);
            }
        }

        @Override // dark.ImageLoadCallback
        public final void release() {
        }
    }

    /**
     * Each constant rewrites a base URL for a target size. Most FIFE constants build options
     * through BitmapUrlUtil and differ only in the third createOptions argument and in extra
     * option calls. FIFE_REPLACEMENT and the PANORAMIO and ALLEYCAT constants use the static
     * helpers above instead.
     */
    public enum UrlVariant implements UrlTransformer {
        FIFE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Passes -1 as the third argument, where the quality variants pass 1, 2 or 3.
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_MERGE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Starts from the options already encoded in the URL, calls a() on them, then
                // applies size and scale type on top, instead of building fresh options.
                k options = BitmapUrlUtil.fromUrl(baseUrl);
                options.a();
                k applied = BitmapUrlUtil.applyOptions(options, maxWidth, maxHeight, -1, scaleType);
                return BitmapUrlUtil.resolveUrl(applied, baseUrl);
            }
        },
        FIFE_GOOD_QUALITY {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // The _NO_EXPERIMENT_LOGGING constants below build identical URLs; they differ
                // only in not matching the variant checks in fetchImage and setBitmap.
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, 1, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_LOWER_QUALITY {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, 2, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_LOW_QUALITY {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, 3, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, 1, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, 2, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, 3, scaleType);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_REPLACEMENT {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Ignores the scale type and substitutes $w and $h straight into the URL text.
                return BaseWebImageView.replaceFifeVariables(maxWidth, maxHeight, baseUrl);
            }
        },
        FIFE_SMART_CROP {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // The view's scale type is not used; null is passed and b(true, false) is set on
                // the options.
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, null);
                options.b(true, false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_SMART_CROP_MERGE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Like FIFE_MERGE, but b(true, false) is set before a() and the scale type is
                // replaced by null.
                k options = BitmapUrlUtil.fromUrl(baseUrl);
                options.b(true, false);
                options.a();
                k applied = BitmapUrlUtil.applyOptions(options, maxWidth, maxHeight, -1, null);
                return BitmapUrlUtil.resolveUrl(applied, baseUrl);
            }
        },
        FIFE_MONOGRAM_CIRCLE_CROP {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Sets d, c(0), e and f. The greyscale variant also adds the raw bw=1 option, and
                // FIFE_CIRCLE_CROP_NOT_USER_PROFILE leaves out f.
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, null);
                options.d(true, false);
                options.c(0, false);
                options.e(true, false);
                options.f(true, false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, null);
                options.d(true, false);
                options.c(0, false);
                options.e(true, false);
                options.f(true, false);
                options.a("bw=1", false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_CIRCLE_CROP_NOT_USER_PROFILE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, null);
                options.d(true, false);
                options.c(0, false);
                options.e(true, false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_MONOGRAM {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Unlike the circle crops, it keeps the view's scale type and sets only f.
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, scaleType);
                options.f(true, false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_BLUR_80 {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, scaleType);
                // Raw option text added through a(..., false), the same call the greyscale variant
                // uses.
                options.a("Soften=1,80,0", false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        FIFE_BLUR_AND_LIGHTEN {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                k options = BitmapUrlUtil.createOptions(maxWidth, maxHeight, -1, scaleType);
                options.a("Soften=1,300,0:backlight=1,0.5:BasicTint=1,50,ffffff", false);
                return BitmapUrlUtil.resolveUrl(options, baseUrl);
            }
        },
        PANORAMIO {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // With allowsLargeUrls false, sizes over 1024 map to 1920x1280 or original.
                return BaseWebImageView.applyPhotoSize(maxWidth, maxHeight, baseUrl, false);
            }
        },
        PANORAMIO_LIMIT_LARGE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // With allowsLargeUrls true, any size over 500 maps to large.
                return BaseWebImageView.applyPhotoSize(maxWidth, maxHeight, baseUrl, true);
            }
        },
        ALLEYCAT {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // No cap: the view size goes straight into minw and minh.
                return BaseWebImageView.applyCbkSize(maxWidth, maxHeight, baseUrl, false);
            }
        },
        ALLEYCAT_LIMIT_LARGE {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Caps each side at 1024 before writing minw and minh.
                return BaseWebImageView.applyCbkSize(maxWidth, maxHeight, baseUrl, true);
            }
        },
        FULLY_QUALIFIED {
            @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlVariant, com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
            public final String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
                // Default value of urlVariant; returns the URL unchanged, so the view size has no
                // effect.
                return baseUrl;
            }
        };

        @Override // com.google.android.apps.gmm.util.webimageview.BaseWebImageView.UrlTransformer
        public String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
            return baseUrl;
        }
    }

    /**
     * Has no methods; an instance goes from loadImage into each LoadCallback.
     */
    public interface LoadOptions {
    }

    /**
     * prepareUrl supplies the host-overridden URL and the view's current width, height and scale
     * type, and a null URL never reaches implementations.
     */
    public interface UrlTransformer {
        String transform(String baseUrl, int maxWidth, int maxHeight, ImageView.ScaleType scaleType);
    }
}
