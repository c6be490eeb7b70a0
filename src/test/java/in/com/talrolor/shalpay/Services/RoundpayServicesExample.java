package in.com.talrolor.shalpay.Services;

import in.com.talrolor.shalpay.AndroidFunctionsClass.RechargeReportHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: logs in, checks the balance, makes one recharge and lists the last recharges,
 * as a screen of the app would. Run it with mvn -q test -Dtest=RoundpayServicesExample and the -D values
 * that the README gives; it asserts nothing, so the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundpayServicesExample {

	@Test
	public void run() {
		String mobile = System.getProperty("roundpay.mobile");
		String password = System.getProperty("roundpay.password");
		RoundpayServices services = new RoundpayServices();

		String[] login = services.new RoundpayLoginService().doLogin(mobile, password);
		System.out.println("Login status " + login[0] + ", role " + login[1] + ", session " + login[3]);
		System.out.println("Balance: " + services.new BalanceCheck().CheckBal(mobile, password));
		System.out.println("Recharge: " + services.new RechargeServices().doRecharge(mobile, password,
				System.getProperty("roundpay.recharge.mobile"), System.getProperty("roundpay.recharge.amount"),
				System.getProperty("roundpay.recharge.operator"), ""));
		for (RechargeReportHelper row : services.new RechargeReportService().getRechargeReport(mobile, password))
			System.out.println("Report: " + row.getRDATE() + " RID " + row.getRID() + " " + row.getRECHARGENO() + " "
					+ row.getOPNAME() + " " + row.getAMOUNT() + " " + row.getSTATUS() + ", balance after " + row.getBALAMT());
	}
}
