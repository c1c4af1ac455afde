/*
 * Holds the views of a ratings summary: average rating, rating count, a person label and a star, a
 * no-ratings text with its own star, two ConstraintLayout groups and a loader view. inflate
 * creates the tree from R.layout.review_ratings and passes it to bind. bind resolves nine ids in a
 * set order and either returns the holder or throws NullPointerException naming the first missing
 * id. The holder sets no visibility or text itself.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReviewRatingsBinding implements ViewBinding {

    /**
     * Bound from the id average_rating; the field name differs from the resource id's spelling.
     */
    @NonNull
    public final TextView averageRating;

    @NonNull
    public final TextView noRatings;

    @NonNull
    public final AppCompatImageView noRatingsStar;

    @NonNull
    public final ConstraintLayout notEnoughRatingsLayout;

    @NonNull
    public final TextView person;

    @NonNull
    public final TextView ratingCount;

    /**
     * ratingsLayout and notEnoughRatingsLayout are both ConstraintLayouts, so swapping them in the
     * constructor call would compile unnoticed.
     */
    @NonNull
    public final ConstraintLayout ratingsLayout;

    /**
     * Typed as LoaderView; the cast in bind throws ClassCastException if the layout places another
     * widget at ratingsLoader.
     */
    @NonNull
    public final LoaderView ratingsLoader;

    /**
     * star and noRatingsStar share the AppCompatImageView type, and averageRating, noRatings,
     * person and ratingCount all share TextView, so the argument order in the constructor call
     * must match the parameter list exactly.
     */
    @NonNull
    public final AppCompatImageView star;

    @NonNull
    private final ConstraintLayout rootView;

    private ReviewRatingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageRating, @NonNull TextView noRatings, @NonNull AppCompatImageView noRatingsStar, @NonNull ConstraintLayout notEnoughRatingsLayout, @NonNull TextView person, @NonNull TextView ratingCount, @NonNull ConstraintLayout ratingsLayout, @NonNull LoaderView ratingsLoader, @NonNull AppCompatImageView star) {
        this.rootView = rootView;
        this.averageRating = averageRating;
        this.noRatings = noRatings;
        this.noRatingsStar = noRatingsStar;
        this.notEnoughRatingsLayout = notEnoughRatingsLayout;
        this.person = person;
        this.ratingCount = ratingCount;
        this.ratingsLayout = ratingsLayout;
        this.ratingsLoader = ratingsLoader;
        this.star = star;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static ReviewRatingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params but unattached; with attachToParent true the root
        // is added below, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.review_ratings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewRatingsBinding bind(@NonNull View rootView) {
        // Receives the name of the first view whose lookup returns null; every lookup after it is
        // skipped.
        String missingId;
        TextView averageRating = (TextView) rootView.findViewById(R.id.average_rating);
        if (averageRating == null) {
            missingId = "averageRating";
        } else {
            TextView noRatings = (TextView) rootView.findViewById(R.id.noRatings);
            if (noRatings == null) {
                missingId = "noRatings";
            } else {
                AppCompatImageView noRatingsStar = (AppCompatImageView) rootView.findViewById(R.id.noRatingsStar);
                if (noRatingsStar == null) {
                    missingId = "noRatingsStar";
                } else {
                    ConstraintLayout notEnoughRatingsLayout = (ConstraintLayout) rootView.findViewById(R.id.notEnoughRatingsLayout);
                    if (notEnoughRatingsLayout == null) {
                        missingId = "notEnoughRatingsLayout";
                    } else {
                        TextView person = (TextView) rootView.findViewById(R.id.person);
                        if (person == null) {
                            missingId = "person";
                        } else {
                            TextView ratingCount = (TextView) rootView.findViewById(R.id.ratingCount);
                            if (ratingCount == null) {
                                missingId = "ratingCount";
                            } else {
                                ConstraintLayout ratingsLayout = (ConstraintLayout) rootView.findViewById(R.id.ratingsLayout);
                                if (ratingsLayout == null) {
                                    missingId = "ratingsLayout";
                                } else {
                                    LoaderView ratingsLoader = (LoaderView) rootView.findViewById(R.id.ratingsLoader);
                                    if (ratingsLoader == null) {
                                        missingId = "ratingsLoader";
                                    } else {
                                        AppCompatImageView star = (AppCompatImageView) rootView.findViewById(R.id.star);
                                        if (star == null) {
                                            missingId = "star";
                                        } else {
                                            // Reached only when all nine lookups succeed; the root
                                            // cast requires the passed view to be a
                                            // ConstraintLayout.
                                            return new ReviewRatingsBinding((ConstraintLayout) rootView, averageRating, noRatings, noRatingsStar, notEnoughRatingsLayout, person, ratingCount, ratingsLayout, ratingsLoader, star);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks person and star, the lookups stop at person, five steps in,
        // and the message ends with person.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
