/*
 * Holds one row of a recharge report and serves both the full report and the one filtered by
 * number. Its ten strings are set by the constructor and read through getters, with amounts and
 * flags kept as text. In the tests, RID is the id handed to a dispute, and a report with nothing
 * to list is a single row whose RID and TID are "-1".
 */
package in.com.talrolor.shalpay.AndroidFunctionsClass;

/**
 * One row of a recharge report
 */
public class RechargeReportHelper {

	private String RID;
	private String TID;
	private String RDATE;
	private String RECHARGENO;
	private String AMOUNT;
	/**
	 * Balance left after this recharge: for example, "70.00" once 10 and then 20 are spent from
	 * 100.
	 */
	private String BALAMT;
	private String OPID;
	private String STATUS;
	private String OPNAME;
	/**
	 * A text flag that is "1" while the recharge can still be disputed and "0" once it has been,
	 * as the dispute test checks.
	 */
	private String ISDISPUTABLE;

	public RechargeReportHelper(String RID, String TID, String RDATE, String RECHARGENO, String AMOUNT, String BALAMT, String OPID, String STATUS, String OPNAME, String ISDISPUTABLE) {
		this.RID = RID;
		this.TID = TID;
		this.RDATE = RDATE;
		this.RECHARGENO = RECHARGENO;
		this.AMOUNT = AMOUNT;
		this.BALAMT = BALAMT;
		this.OPID = OPID;
		this.STATUS = STATUS;
		this.OPNAME = OPNAME;
		this.ISDISPUTABLE = ISDISPUTABLE;
	}

	public String getRID() {
		return RID;
	}

	public String getTID() {
		return TID;
	}

	public String getRDATE() {
		return RDATE;
	}

	public String getRECHARGENO() {
		return RECHARGENO;
	}

	public String getAMOUNT() {
		return AMOUNT;
	}

	public String getBALAMT() {
		return BALAMT;
	}

	public String getOPID() {
		return OPID;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getOPNAME() {
		return OPNAME;
	}

	public String getISDISPUTABLE() {
		return ISDISPUTABLE;
	}
}
