/*
 * Turns a badge record into one of four displayable badge types, chosen by its type string. map
 * delegates to mapBadge, which parses the type into BadgeType and reports and falls back to
 * UNKNOWN when parsing fails. It then reads only the fields that type needs and resolves each
 * color string through colorResolver, with a resource color as the default. A required field that
 * is null stops mapping with a NullPointerException rather than yielding a partial badge.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeMapper implements BookingSummaryMap<BadgeEntity, BaseBadge> {
    /**
     * Converts a color string to an int color; its second argument is the value used when the
     * string can't be resolved.
     */
    private final IntResolver colorResolver;
    private final AppResourceProvider resources;

    public BadgeMapper(IntResolver colorResolver, AppResourceProvider resources) {
        this.colorResolver = colorResolver;
        this.resources = resources;
    }

    @Override
    public BaseBadge map(BadgeEntity o) {
        return mapBadge(o);
    }

    /**
     * Each case needs a different field set. ICON needs url, background, description and message;
     * ICON_TEXT adds text and text color; TEXT drops the url. UNKNOWN needs only the id, so a
     * badge with an unrecognized type never fails on missing fields.
     */
    public BaseBadge mapBadge(BadgeEntity data) {
        BadgeType badgeType;
        try {
            // valueOf matches the exact constant name, so "icon" or "ICON " with a trailing space
            // both fail and become UNKNOWN. A null type throws NullPointerException here, which
            // this catch does not handle.
            badgeType = BadgeType.valueOf(data.getType());
        } catch (IllegalArgumentException e) {
            // The failure is reported but not rethrown, so one unparseable badge still maps to a
            // placeholder.
            ErrorReporter.report(new Throwable("Failed to parse badge type " + data.getType() + " in server response."));
            badgeType = BadgeType.UNKNOWN;
        }

        // 2131099812 is the fallback color resource used when a color can't be resolved.
        BaseBadge badge;
        switch (badgeType) {
            case ICON: {
                String id = data.getBadgeId();
                String url = data.getUrl();
                // The url is required for the remote icon; a null throws instead of creating an
                // icon with no source.
                if (url == null) {
                    Intrinsics.throwNpe();
                }
                BadgeIcon icon = (BadgeIcon) (new BadgeIcon.RemoteIcon(url));
                String backgroundColor = data.getBackgroundColor();
                if (backgroundColor == null) {
                    Intrinsics.throwNpe();
                }
                // The fallback resource color is fetched on every resolve call.
                int resolvedBackground = this.colorResolver.resolve(backgroundColor, this.resources.getColor(2131099812));
                String contentDescription = data.getContentDescription();
                if (contentDescription == null) {
                    Intrinsics.throwNpe();
                }
                String message = data.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                }
                badge = (BaseBadge) (new IconBadge(id, icon, resolvedBackground, contentDescription, message));
                break;
            }
            case ICON_TEXT: {
                String id = data.getBadgeId();
                String url = data.getUrl();
                if (url == null) {
                    Intrinsics.throwNpe();
                }
                BadgeIcon icon = (BadgeIcon) (new BadgeIcon.RemoteIcon(url));
                String backgroundColor = data.getBackgroundColor();
                if (backgroundColor == null) {
                    Intrinsics.throwNpe();
                }
                int resolvedBackground = this.colorResolver.resolve(backgroundColor, this.resources.getColor(2131099812));
                String text = data.getText();
                if (text == null) {
                    Intrinsics.throwNpe();
                }
                String textColor = data.getTextColor();
                if (textColor == null) {
                    Intrinsics.throwNpe();
                }
                // Text color is resolved separately from the background, each with the same
                // fallback.
                int resolvedTextColor = this.colorResolver.resolve(textColor, this.resources.getColor(2131099812));
                String contentDescription = data.getContentDescription();
                if (contentDescription == null) {
                    Intrinsics.throwNpe();
                }
                String message = data.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                }
                badge = (BaseBadge) (new CompositeBadge(id, icon, resolvedBackground, text, resolvedTextColor, contentDescription, message));
                break;
            }
            case TEXT: {
                String id = data.getBadgeId();
                String backgroundColor = data.getBackgroundColor();
                if (backgroundColor == null) {
                    Intrinsics.throwNpe();
                }
                int resolvedBackground = this.colorResolver.resolve(backgroundColor, this.resources.getColor(2131099812));
                String text = data.getText();
                if (text == null) {
                    Intrinsics.throwNpe();
                }
                String textColor = data.getTextColor();
                if (textColor == null) {
                    Intrinsics.throwNpe();
                }
                int resolvedTextColor = this.colorResolver.resolve(textColor, this.resources.getColor(2131099812));
                String contentDescription = data.getContentDescription();
                if (contentDescription == null) {
                    Intrinsics.throwNpe();
                }
                String message = data.getMessage();
                if (message == null) {
                    Intrinsics.throwNpe();
                }
                badge = (BaseBadge) (new TextBadge(id, resolvedBackground, text, resolvedTextColor, contentDescription, message));
                break;
            }
            case UNKNOWN:
                // The id is never null-checked in any branch; it is passed on exactly as returned.
                badge = (BaseBadge) (new UnknownBadge(data.getBadgeId()));
                break;
            // Reached only if BadgeType has a constant not handled by the cases above.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return badge;
    }
}
