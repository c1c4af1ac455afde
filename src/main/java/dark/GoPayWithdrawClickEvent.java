package dark;

/** A tap in the GoPay withdrawal flow, with the amount asked for, the cash earned and the chosen amount's index. */
public final class GoPayWithdrawClickEvent extends BaseEvent {

  public GoPayWithdrawClickEvent(String eventName, long amountToWithdraw, long cashEarned, int selectedIndex) {
    super(eventName);
    getParams().put("amount to withdraw", amountToWithdraw);
    getParams().put("cash earned", cashEarned);
    getParams().put("selected index", selectedIndex);
  }
}
