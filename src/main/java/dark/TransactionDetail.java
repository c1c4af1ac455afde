/*
 * Value object for one transaction record with value-based equals, hashCode and toString over all
 * thirteen fields. Everything but transactionId is fixed by the full constructor; the no-arg
 * constructor leaves the boxed fields null and transactionId 0, and setTransactionId is the only
 * mutator.
 */
package dark;

public class TransactionDetail {
    /**
     * The only primitive field, so it can never be null and defaults to 0; it is also the only one
     * with a setter.
     */
    private long transactionId;
    private Double amount;
    private String userName;
    /**
     * The creation moment is kept three ways, as preformatted date and time strings and as a Long,
     * and equals compares all three independently, so records that differ only in formatting are
     * unequal.
     */
    private String creationDateFormated;
    private String creationTimeFormated;
    private Long creationDateLong;
    private Double currentDriverDepositBalance;
    private Integer multiplication;
    private Integer logId;
    private String logName;
    private String orderNo;
    private Integer logStatus;
    private String notes;

    /**
     * Leaves every field at its default; as there are no other setters, only transactionId can be
     * filled in afterwards.
     */
    public TransactionDetail() {
    }

    /**
     * Assigns arguments in declaration order; boxed parameters may be null and are stored as
     * given.
     */
    public TransactionDetail(long transactionId, Double amount, String userName, String creationDateFormated, String creationTimeFormated, Long creationDateLong, Double currentDriverDepositBalance, Integer multiplication, Integer logId, String logName, String orderNo, Integer logStatus, String notes) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.userName = userName;
        this.creationDateFormated = creationDateFormated;
        this.creationTimeFormated = creationTimeFormated;
        this.creationDateLong = creationDateLong;
        this.currentDriverDepositBalance = currentDriverDepositBalance;
        this.multiplication = multiplication;
        this.logId = logId;
        this.logName = logName;
        this.orderNo = orderNo;
        this.logStatus = logStatus;
        this.notes = notes;
    }

    public long getTransactionId() {
        return this.transactionId;
    }

    /**
     * transactionId feeds hashCode, so changing it while the object sits in a HashSet or serves as
     * a HashMap key makes it unfindable there.
     */
    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    public Double getAmount() {
        return this.amount;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getCreationDateFormated() {
        return this.creationDateFormated;
    }

    public String getCreationTimeFormated() {
        return this.creationTimeFormated;
    }

    public Long getCreationDateLong() {
        return this.creationDateLong;
    }

    public Double getCurrentDriverDepositBalance() {
        return this.currentDriverDepositBalance;
    }

    public Integer getMultiplication() {
        return this.multiplication;
    }

    public Integer getLogId() {
        return this.logId;
    }

    public String getLogName() {
        return this.logName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Integer getLogStatus() {
        return this.logStatus;
    }

    public String getNotes() {
        return this.notes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransactionDetail that = (TransactionDetail) o;

        // The primitive id is compared first with !=; each boxed field then uses equals with a
        // null check, so two nulls match and null never matches a value.
        if (transactionId != that.transactionId) return false;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ; the
        // same holds for currentDriverDepositBalance.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        if (creationDateFormated != null ? !creationDateFormated.equals(that.creationDateFormated) : that.creationDateFormated != null)
            return false;
        if (creationTimeFormated != null ? !creationTimeFormated.equals(that.creationTimeFormated) : that.creationTimeFormated != null)
            return false;
        if (creationDateLong != null ? !creationDateLong.equals(that.creationDateLong) : that.creationDateLong != null)
            return false;
        if (currentDriverDepositBalance != null ? !currentDriverDepositBalance.equals(that.currentDriverDepositBalance) : that.currentDriverDepositBalance != null)
            return false;
        if (multiplication != null ? !multiplication.equals(that.multiplication) : that.multiplication != null)
            return false;
        if (logId != null ? !logId.equals(that.logId) : that.logId != null) return false;
        if (logName != null ? !logName.equals(that.logName) : that.logName != null) return false;
        if (orderNo != null ? !orderNo.equals(that.orderNo) : that.orderNo != null) return false;
        if (logStatus != null ? !logStatus.equals(that.logStatus) : that.logStatus != null)
            return false;
        return notes != null ? notes.equals(that.notes) : that.notes == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits: id 5 gives 5, and id 4294967297 (2^32 + 1) gives (2^32
        // + 1) ^ 1 = 2^32, which casts to 0.
        int result = (int) (transactionId ^ (transactionId >>> 32));
        // Each following field is mixed in as 31 * result + its hash, with null counting as 0, so
        // a record with id 0 and all fields null hashes to 0.
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (creationDateFormated != null ? creationDateFormated.hashCode() : 0);
        result = 31 * result + (creationTimeFormated != null ? creationTimeFormated.hashCode() : 0);
        result = 31 * result + (creationDateLong != null ? creationDateLong.hashCode() : 0);
        result = 31 * result + (currentDriverDepositBalance != null ? currentDriverDepositBalance.hashCode() : 0);
        result = 31 * result + (multiplication != null ? multiplication.hashCode() : 0);
        result = 31 * result + (logId != null ? logId.hashCode() : 0);
        result = 31 * result + (logName != null ? logName.hashCode() : 0);
        result = 31 * result + (orderNo != null ? orderNo.hashCode() : 0);
        result = 31 * result + (logStatus != null ? logStatus.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and others are not, so a null userName prints
        // as userName='null' but a null amount as amount=null.
        return "TransactionDetail{" +
                "transactionId=" + transactionId +
                ", amount=" + amount +
                ", userName='" + userName + '\'' +
                ", creationDateFormated='" + creationDateFormated + '\'' +
                ", creationTimeFormated='" + creationTimeFormated + '\'' +
                ", creationDateLong=" + creationDateLong +
                ", currentDriverDepositBalance=" + currentDriverDepositBalance +
                ", multiplication=" + multiplication +
                ", logId=" + logId +
                ", logName='" + logName + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", logStatus=" + logStatus +
                ", notes='" + notes + '\'' +
                '}';
    }
}
