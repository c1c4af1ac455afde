/*
 * Immutable row of a price breakdown, holding a label, a value text and a highlight flag; the
 * breakdown view shows highlighted rows as bold, coloured text. Equality and hashing use all three
 * fields, and two null strings compare equal.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceItem {
	private final String label;
	private final String value;
	private final boolean highlight;

	public final String getLabel() {
		return this.label;
	}

	public final String getValue() {
		return this.value;
	}

	public final boolean isHighlighted() {
		return this.highlight;
	}

	public PriceItem(String label, String value, boolean highlight) {
		super();
		this.label = label;
		this.value = value;
		this.highlight = highlight;
	}

	// Kotlin default-arguments constructor: bit 4 of mask defaults highlight to false
	public PriceItem(String label, String value, boolean highlight, int mask, DefaultConstructorMarker marker) {
		this(label, value, (mask & 4) != 0 ? false : highlight);
	}

	@Override
	public String toString() {
		return "PriceItem(label=" + this.label + ", value=" + this.value + ", highlight=" + this.highlight + ")";
	}

	@Override
	public int hashCode() {
		// Folds as (label * 31 + value) * 31 + flag, with a null string counting 0 and highlight
		// adding 1. For example, two null strings with highlight on hash to 1.
		String labelText = this.label;
		int result = (labelText != null ? labelText.hashCode() : 0) * 31;
		String valueText = this.value;
		result = (result + (valueText != null ? valueText.hashCode() : 0)) * 31;
		int highlighted = this.highlight ? 1 : 0;
		return result + (highlighted != 0 ? 1 : highlighted);
	}

	@Override
	public boolean equals(Object other) {
		// The same instance short-cuts to true before any field is compared.
		if (this != other) {
			if (other instanceof PriceItem) {
				PriceItem item = (PriceItem) other;
				if (Intrinsics.areEqual(this.label, item.label) && Intrinsics.areEqual(this.value, item.value)) {
					if (this.highlight == item.highlight) {
						return true;
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
