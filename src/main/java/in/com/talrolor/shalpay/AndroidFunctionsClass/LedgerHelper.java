/*
 * Holds one ledger row as five strings, with no parsing. AMOUNT is signed text, such as "-20.00"
 * for a debit, and BALANCEAMOUNT is the balance after that row, as RoundpayServicesTest expects.
 * An empty ledger comes back as one row whose TDATE is "-1".
 */
package in.com.talrolor.shalpay.AndroidFunctionsClass;

/**
 * One row of the ledger
 */
public class LedgerHelper {

	private String DESCRIPTION;
	private String STATUS;
	private String AMOUNT;
	private String BALANCEAMOUNT;
	private String TDATE;

	public LedgerHelper(String DESCRIPTION, String STATUS, String AMOUNT, String BALANCEAMOUNT, String TDATE) {
		this.DESCRIPTION = DESCRIPTION;
		this.STATUS = STATUS;
		this.AMOUNT = AMOUNT;
		this.BALANCEAMOUNT = BALANCEAMOUNT;
		this.TDATE = TDATE;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getAMOUNT() {
		return AMOUNT;
	}

	public String getBALANCEAMOUNT() {
		return BALANCEAMOUNT;
	}

	public String getTDATE() {
		return TDATE;
	}
}
