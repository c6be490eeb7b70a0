/*
 * Holds one row of a dispute report as seven strings, set once by the constructor and afterwards
 * only read, with no parsing or checks. RoundpayServicesTest expects a report with nothing to list
 * to come back as a single row whose STATUS is "-1".
 */
package in.com.talrolor.shalpay.AndroidFunctionsClass;

/**
 * One row of the dispute report
 */
public class DisputeReportHelper {

	private String RDATE;
	private String TID;
	private String RECHARGENO;
	private String AMOUNT;
	private String REFUNDREQUEST;
	private String REMARK;
	private String STATUS;

	/**
	 * Arguments go in the same order as the fields, and each is kept exactly as given.
	 */
	public DisputeReportHelper(String RDATE, String TID, String RECHARGENO, String AMOUNT, String REFUNDREQUEST, String REMARK, String STATUS) {
		this.RDATE = RDATE;
		this.TID = TID;
		this.RECHARGENO = RECHARGENO;
		this.AMOUNT = AMOUNT;
		this.REFUNDREQUEST = REFUNDREQUEST;
		this.REMARK = REMARK;
		this.STATUS = STATUS;
	}

	public String getRDATE() {
		return RDATE;
	}

	public String getTID() {
		return TID;
	}

	public String getRECHARGENO() {
		return RECHARGENO;
	}

	public String getAMOUNT() {
		return AMOUNT;
	}

	public String getREFUNDREQUEST() {
		return REFUNDREQUEST;
	}

	public String getREMARK() {
		return REMARK;
	}

	public String getSTATUS() {
		return STATUS;
	}
}
