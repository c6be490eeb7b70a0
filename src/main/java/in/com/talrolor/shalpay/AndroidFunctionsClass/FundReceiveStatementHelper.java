/*
 * Holds one row of a fund receive statement as four strings fixed by the constructor. The tests
 * expect an empty statement to come back as one row whose FROM is "-1".
 */
package in.com.talrolor.shalpay.AndroidFunctionsClass;

/**
 * One row of the fund receive statement
 */
public class FundReceiveStatementHelper {

	private String FDATE;
	private String TID;
	private String FROM;
	private String AMOUNT;

	public FundReceiveStatementHelper(String FDATE, String TID, String FROM, String AMOUNT) {
		this.FDATE = FDATE;
		this.TID = TID;
		this.FROM = FROM;
		this.AMOUNT = AMOUNT;
	}

	public String getFDATE() {
		return FDATE;
	}

	public String getTID() {
		return TID;
	}

	public String getFROM() {
		return FROM;
	}

	public String getAMOUNT() {
		return AMOUNT;
	}
}
