/*
 * Immutable value pairing a list of bar sections with their labels, with equality and hashing over
 * both fields.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarSectionsItemModel {
    /**
     * May be null; equals and hashCode accept null for both fields, and the delegate treats null
     * sections like an empty list.
     */
    private final List<Section> sections;
    private final SectionLabels labels;

    public ProgressBarSectionsItemModel(List<Section> sections, SectionLabels labels) {
        this.sections = sections;
        this.labels = labels;
    }

    public final List<Section> getSections() {
        return this.sections;
    }

    public final SectionLabels getLabels() {
        return this.labels;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProgressBarSectionsItemModel) {
                ProgressBarSectionsItemModel progressBarSectionsItemModel = (ProgressBarSectionsItemModel)o;
                // Intrinsics.areEqual is null-safe, so two models with null sections and equal
                // labels are equal.
                if (Intrinsics.areEqual(this.sections, progressBarSectionsItemModel.sections) && Intrinsics.areEqual(this.labels, progressBarSectionsItemModel.labels)) {
                    boolean bl = true;
                    return bl;
                }
            }
            boolean bl = false;
            return bl;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Section> list = this.sections;
        // Null fields hash as 0, giving 31 * hash(sections) + hash(labels); with null sections and
        // labels hashing to 7, the result is 7.
        int n = list != null ? list.hashCode() : 0;
        int n2 = n * 31;
        SectionLabels section2 = this.labels;
        int n3 = section2 != null ? section2.hashCode() : 0;
        return n2 + n3;
    }

    @Override
    public String toString() {
        return "ProgressBarSectionsItemModel(sections=" + this.sections + ", labels=" + this.labels + ")";
    }
}
