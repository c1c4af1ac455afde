/*
 * Carries one order from the history list, filled by Gson from the JSON keys named in each
 * @SerializedName. OrderAdapter reads it through the getters to fill a row and compares whole
 * instances with equals in its DiffUtil callback. For that reason equals and hashCode must keep
 * covering the same set of fields. Both cover all eighteen fields, and some fields without a
 * getter appear only there and in toString.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Order {

    /**
     * Kept as the raw server string. OrderAdapter passes it to DateUtils.convertDate together with
     * the pattern yyyy-MM-dd HH:mm:ss.
     */
    @SerializedName("created_date_time")
    private String createdDateTime;
    @SerializedName("inventory_id")
    private int inventoryId;
    /**
     * OrderAdapter compares this as a string with InventoryKind.PULSA and InventoryKind.DATA to
     * pick which text fields fill the row.
     */
    @SerializedName("inventory_type")
    private String inventoryType;
    @SerializedName("operator_image_url")
    private String operatorImageUrl;
    /**
     * OrderAdapter compares this with MessageStatus names to choose the status chip. A value that
     * matches none of them is shown as in progress.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("target_msisdn")
    private String targetMsisdn;
    /**
     * These primitive amounts stay 0.0 when the key is missing from the JSON. Of the three, only
     * totalAmount is shown in the list.
     */
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("transaction_amount")
    private double transactionAmount;
    @SerializedName("voucher_denom")
    private double voucherDenom;
    /**
     * The adapter's areContentsTheSame check compares only this field.
     */
    @SerializedName("order_id")
    private String orderId;
    /**
     * May be null. equals and hashCode handle that, and list equality compares the elements in
     * order.
     */
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("package_description")
    private String packageDescription;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("disclaimer")
    private String disclaimer;
    @SerializedName("validity_message")
    private String validityMessage;
    /**
     * For PULSA orders the row shows description and descriptionTitle. For DATA orders it shows
     * packageDescription and packageName instead.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("description_detail")
    private String descriptionDetail;
    @SerializedName("description_title")
    private String descriptionTitle;

    public final String getCreatedDateTime() {
        return createdDateTime;
    }

    public final String getInventoryType() {
        return inventoryType;
    }

    public final String getOperatorImageUrl() {
        return operatorImageUrl;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTargetMsisdn() {
        return targetMsisdn;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final double getTransactionAmount() {
        return transactionAmount;
    }

    public final double getVoucherDenom() {
        return voucherDenom;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getPackageDescription() {
        return packageDescription;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDescriptionTitle() {
        return descriptionTitle;
    }

    /**
     * Compares all eighteen fields. The doubles go through Double.compare, so two NaN amounts
     * count as equal while 0.0 and -0.0 do not. That matches the bit-based hashing in hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Order) {
                Order order = (Order) other;
                if (Intrinsics.areEqual(createdDateTime, order.createdDateTime) && inventoryId == order.inventoryId && Intrinsics.areEqual(inventoryType, order.inventoryType) && Intrinsics.areEqual(operatorImageUrl, order.operatorImageUrl) && Intrinsics.areEqual(status, order.status) && Intrinsics.areEqual(targetMsisdn, order.targetMsisdn) && Double.compare(totalAmount, order.totalAmount) == 0 && Double.compare(transactionAmount, order.transactionAmount) == 0 && Double.compare(voucherDenom, order.voucherDenom) == 0 && Intrinsics.areEqual(orderId, order.orderId) && Intrinsics.areEqual(tags, order.tags) && Intrinsics.areEqual(packageDescription, order.packageDescription) && Intrinsics.areEqual(packageName, order.packageName) && Intrinsics.areEqual(disclaimer, order.disclaimer) && Intrinsics.areEqual(validityMessage, order.validityMessage) && Intrinsics.areEqual(description, order.description) && Intrinsics.areEqual(descriptionDetail, order.descriptionDetail) && Intrinsics.areEqual(descriptionTitle, order.descriptionTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order as equals, with multiplier 31 and 0 for null. Each double is
     * reduced by XOR-ing the upper and lower halves of its IEEE bits. For example, 1.0 has bits
     * 0x3FF0000000000000 and contributes 0x3FF00000 (1072693248).
     */
    public int hashCode() {
        String str = createdDateTime;
        int prov = (((str != null ? str.hashCode() : 0) * 31) + inventoryId) * 31;
        String str2 = inventoryType;
        int prov2 = (prov + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = operatorImageUrl;
        int prov3 = (prov2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = status;
        int prov4 = (prov3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = targetMsisdn;
        int prov5 = (prov4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        // Hashing the raw bits rather than the value keeps 0.0 and -0.0 apart, consistent with
        // Double.compare in equals.
        long totalAmountBits = Double.doubleToLongBits(totalAmount);
        long transactionAmountBits = Double.doubleToLongBits(transactionAmount);
        long voucherDenomBits = Double.doubleToLongBits(voucherDenom);
        String str6 = orderId;
        int prov6 = (((((((prov5 + ((int) (totalAmountBits ^ (totalAmountBits >>> 32)))) * 31) + ((int) (transactionAmountBits ^ (transactionAmountBits >>> 32)))) * 31) + ((int) (voucherDenomBits ^ (voucherDenomBits >>> 32)))) * 31) + (str6 != null ? str6.hashCode() : 0)) * 31;
        List<String> list = tags;
        int prov7 = (prov6 + (list != null ? list.hashCode() : 0)) * 31;
        String str7 = packageDescription;
        int prov8 = (prov7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = packageName;
        int prov9 = (prov8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = disclaimer;
        int prov10 = (prov9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = validityMessage;
        int prov11 = (prov10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = description;
        int prov12 = (prov11 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = descriptionDetail;
        int prov13 = (prov12 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = descriptionTitle;
        return prov13 + (str13 != null ? str13.hashCode() : 0);
    }

    public String toString() {
        return "Order(createdDateTime=" + createdDateTime + ", inventoryId=" + inventoryId + ", inventoryType=" + inventoryType + ", operatorImageUrl=" + operatorImageUrl + ", status=" + status + ", targetMsisdn=" + targetMsisdn + ", totalAmount=" + totalAmount + ", transactionAmount=" + transactionAmount + ", voucherDenom=" + voucherDenom + ", orderId=" + orderId + ", tags=" + tags + ", packageDescription=" + packageDescription + ", packageName=" + packageName + ", disclaimer=" + disclaimer + ", validityMessage=" + validityMessage + ", description=" + description + ", descriptionDetail=" + descriptionDetail + ", descriptionTitle=" + descriptionTitle + ")";
    }
}
