package in.com.talrolor.shalpay.Services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import in.com.talrolor.shalpay.AndroidFunctionsClass.DisputeReportHelper;
import in.com.talrolor.shalpay.AndroidFunctionsClass.FundReceiveStatementHelper;
import in.com.talrolor.shalpay.AndroidFunctionsClass.LedgerHelper;
import in.com.talrolor.shalpay.AndroidFunctionsClass.RechargeReportHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.server.SoapServiceStandIn;

/**
 * Each call of RoundpayServices against the stand-in service in stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundpayServicesTest {

	private static final String MOBILE = "9000000001";
	private static final String PASSWORD = "secret";
	private static HttpServer server;
	/**
	 * Counts the users made so far. It is static because JUnit builds a new instance for each
	 * test, and the count must carry over so that mobiles stay unique for the whole run.
	 */
	private static int users;

	/**
	 * A fresh instance for each test; each inner service class is built from it with services.new.
	 */
	private final RoundpayServices services = new RoundpayServices();

	@BeforeClass
	public static void startService() throws Exception {
		server = SoapServiceStandIn.start(0, MOBILE, PASSWORD, "1000.00");
		System.setProperty("roundpay.soap.address",
				"http://localhost:" + server.getAddress().getPort() + "/WebService/AppsSecureService.asmx");
	}

	/** A new downline of the main account, its PIN "1234", holding that amount. */
	private String newUser(String amount) {
		// Gives ten-digit numbers 9100000010, 9100000011 and so on, which stay ten digits while
		// fewer than 90 users have been made.
		String mobile = "91000000" + (10 + users++);
		assertEquals("User created successfully",
				services.new MakeUser().SetUserInfo(MOBILE, PASSWORD, "User", "user@example.com", mobile, "1234"));
		if (!amount.equals("0"))
			assertEquals("Fund transferred successfully",
					services.new FundTransferService().FundTransfer(MOBILE, PASSWORD, mobile, amount));
		return mobile;
	}

	@Test
	public void helloWorld() {
		// Nothing is read back from HelloWorld. The test only checks that no "Login Error" log
		// appears.
		services.new HelloWorld().HelloWorld();
		assertTrue(ShadowLog.getLogsForTag("Login Error").isEmpty());
	}

	@Test
	public void doLogin() {
		// The array holds, in order: status, role, a six-digit OTP with leading zeros kept, a
		// session id, and a fifth flag of 1.
		String[] login = services.new RoundpayLoginService().doLogin(MOBILE, PASSWORD);
		assertEquals("1", login[0]);
		assertEquals("Distributor", login[1]);
		assertTrue(login[2].matches("\\d{6}"));
		assertTrue(!login[3].isEmpty());
		assertEquals("1", login[4]);
	}

	@Test
	public void doChangePass() {
		String user = newUser("0");
		assertEquals("Password changed successfully",
				services.new RoundpayChangePasswordService().doChangePass(user, "1234", "abcd", "abcd"));
		// The new password logs in and the old PIN fails; doLogin reports the failure as an empty
		// status.
		assertEquals("1", services.new RoundpayLoginService().doLogin(user, "abcd")[0]);
		assertEquals("", services.new RoundpayLoginService().doLogin(user, "1234")[0]);
	}

	@Test
	public void checkBal() {
		// Amounts come back with two decimals, so a transfer of 25 reads as "25.00".
		assertEquals("25.00", services.new BalanceCheck().CheckBal(newUser("25"), "1234"));
	}

	@Test
	public void checkDownline() {
		// The main account can read the balance of a downline it created.
		assertEquals("40.00", services.new CheckBalDownline().CheckDownline(MOBILE, PASSWORD, newUser("40")));
	}

	@Test
	public void setUserInfo() {
		String user = newUser("0");
		// Accounts made through SetUserInfo log in with the Retailer role.
		assertEquals("Retailer", services.new RoundpayLoginService().doLogin(user, "1234")[1]);
	}

	@Test
	public void doRecharge() {
		String user = newUser("100");
		// The answer joins the message and the balance left with "|": 100 minus 30 gives 70.00.
		assertEquals("Recharge successful|70.00",
				services.new RechargeServices().doRecharge(user, "1234", "9876543210", "30", "1", ""));
		assertEquals("70.00", services.new BalanceCheck().CheckBal(user, "1234"));
	}

	@Test
	public void getRechargeReport() {
		String user = newUser("100");
		services.new RechargeServices().doRecharge(user, "1234", "9800000001", "10", "1", "");
		services.new RechargeServices().doRecharge(user, "1234", "9800000002", "20", "3", "");
		// Reports list newest first, so get(0) is the Jio recharge of 20 made second. It leaves
		// 100 - 10 - 20 = 70.00.
		List<RechargeReportHelper> report = services.new RechargeReportService().getRechargeReport(user, "1234");
		assertEquals(2, report.size());
		RechargeReportHelper last = report.get(0);
		assertArrayEquals(new String[] { "9800000002", "20.00", "70.00", "3", "Success", "Jio", "1" },
				new String[] { last.getRECHARGENO(), last.getAMOUNT(), last.getBALAMT(), last.getOPID(),
						last.getSTATUS(), last.getOPNAME(), last.getISDISPUTABLE() });
		assertEquals("9800000001", report.get(1).getRECHARGENO());
	}

	@Test
	public void getSpecificReport() {
		String user = newUser("100");
		services.new RechargeServices().doRecharge(user, "1234", "9800000001", "10", "1", "");
		services.new RechargeServices().doRecharge(user, "1234", "9800000002", "20", "2", "");
		services.new RechargeServices().doRecharge(user, "1234", "9800000001", "30", "1", "");
		// Two of the three recharges went to 9800000001. Newest first, the 30 comes before the
		// Airtel recharge of 10.
		List<RechargeReportHelper> report = services.new SpecificReportService().getSpecificReport(user, "1234", "9800000001");
		assertEquals(2, report.size());
		assertEquals("30.00", report.get(0).getAMOUNT());
		assertEquals("9800000001", report.get(1).getRECHARGENO());
		assertEquals("Airtel", report.get(1).getOPNAME());
	}

	@Test
	public void dispute() {
		String user = newUser("100");
		services.new RechargeServices().doRecharge(user, "1234", "9800000001", "10", "1", "");
		// The RID read from the report is the key that Dispute takes.
		String rid = services.new RechargeReportService().getRechargeReport(user, "1234").get(0).getRID();
		assertEquals("Dispute marked successfully", services.new MarkDispute().Dispute(user, "1234", rid));
		// A disputed recharge drops its ISDISPUTABLE flag to "0", so it cannot be disputed again.
		assertEquals("0", services.new RechargeReportService().getRechargeReport(user, "1234").get(0).getISDISPUTABLE());
	}

	@Test
	public void getDisputeReport() {
		String user = newUser("100");
		services.new RechargeServices().doRecharge(user, "1234", "9800000001", "10", "1", "");
		services.new RechargeServices().doRecharge(user, "1234", "9800000002", "20", "1", "");
		// The report lists 9800000002 first, so it is disputed first and 9800000001 last.
		for (RechargeReportHelper recharge : services.new RechargeReportService().getRechargeReport(user, "1234"))
			services.new MarkDispute().Dispute(user, "1234", recharge.getRID());
		// Disputes also list newest first. Row 0 is therefore the 10.00 recharge of 9800000001,
		// still Pending and with an empty remark.
		List<DisputeReportHelper> report = services.new MarkDisputeReport().getDisputeReport(user, "1234");
		assertEquals(2, report.size());
		assertEquals("9800000001", report.get(0).getRECHARGENO());
		assertEquals("10.00", report.get(0).getAMOUNT());
		assertEquals("Pending", report.get(0).getSTATUS());
		assertEquals("", report.get(0).getREMARK());
	}

	@Test
	public void fundTransfer() {
		String user = newUser("0");
		// Read first, because other tests spend from the main account in an order that is not
		// fixed.
		String before = services.new BalanceCheck().CheckBal(MOBILE, PASSWORD);
		assertEquals("Fund transferred successfully",
				services.new FundTransferService().FundTransfer(MOBILE, PASSWORD, user, "15"));
		assertEquals("15.00", services.new BalanceCheck().CheckBal(user, "1234"));
		// Compared as doubles with a small tolerance, since the balances arrive as decimal text.
		assertEquals(Double.parseDouble(before) - 15, Double.parseDouble(services.new BalanceCheck().CheckBal(MOBILE, PASSWORD)), 0.001);
	}

	@Test
	public void getFundRecieveReport() {
		String user = newUser("10");
		services.new FundTransferService().FundTransfer(MOBILE, PASSWORD, user, "5");
		// Receipts list newest first, so the transfer of 5 comes before the 10 that newUser sent.
		// Both come from the main account.
		List<FundReceiveStatementHelper> report = services.new FundReceiveStatementService().getFundRecieveReport(user, "1234");
		assertEquals(2, report.size());
		assertEquals(MOBILE, report.get(0).getFROM());
		assertEquals("5.00", report.get(0).getAMOUNT());
		assertEquals("10.00", report.get(1).getAMOUNT());
	}

	@Test
	public void getLedger() {
		// Ledger takes its start date as dd-MM-yyyy and lists rows from that day on, so today
		// covers both rows made below.
		String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		String user = newUser("50");
		services.new RechargeServices().doRecharge(user, "1234", "9800000001", "20", "1", "");
		// Row 0 is the recharge, -20.00 leaving 30.00. Row 1 is the 50.00 received from the main
		// account.
		List<LedgerHelper> ledger = services.new LederService().getLedger(user, "1234", today);
		assertEquals(2, ledger.size());
		assertEquals("-20.00", ledger.get(0).getAMOUNT());
		assertEquals("30.00", ledger.get(0).getBALANCEAMOUNT());
		assertEquals("50.00", ledger.get(1).getBALANCEAMOUNT());
		// TDATE carries a time after the date, so only its start is compared.
		assertTrue(ledger.get(0).getTDATE().startsWith(today));
	}

	@Test
	public void getBankDetail() {
		String banks = services.new BankDetailService().getBankDetail(MOBILE, PASSWORD);
		// The answer is JSON-like text and is not parsed here. The string itself serves as the
		// failure message.
		assertTrue(banks, banks.startsWith("{banks:[{\"ID\":\"1\",\"BankName\":\""));
	}

	@Test
	public void paymentRequest() {
		assertEquals("Payment request submitted",
				services.new PaymentRequestService().PaymentRequest(MOBILE, PASSWORD, "1234567890", "500", "UTR0001"));
	}

	@Test
	public void loginThatFailsGivesBlanks() {
		// A wrong password gives five empty strings, unlike the five nulls returned when the
		// service is unreachable.
		assertArrayEquals(new String[] { "", "", "", "", "" },
				services.new RoundpayLoginService().doLogin(MOBILE, "wrong"));
	}

	@Test
	public void reportsWithNothingToListGiveOneMinusOneRow() {
		// A user with no transfer has no recharges, disputes, receipts or ledger rows. Each report
		// then gives one placeholder row whose checked field is "-1".
		String user = newUser("0");
		assertEquals("-1", services.new RechargeReportService().getRechargeReport(user, "1234").get(0).getRID());
		List<RechargeReportHelper> specific = services.new SpecificReportService().getSpecificReport(user, "1234", "9800000001");
		assertEquals(1, specific.size());
		assertEquals("-1", specific.get(0).getTID());
		assertEquals("-1", services.new MarkDisputeReport().getDisputeReport(user, "1234").get(0).getSTATUS());
		assertEquals("-1", services.new FundReceiveStatementService().getFundRecieveReport(user, "1234").get(0).getFROM());
		// A start date of 01-01-2000 would cover every ledger row, so the "-1" row shows that the
		// ledger is empty.
		assertEquals("-1", services.new LederService().getLedger(user, "1234", "01-01-2000").get(0).getTDATE());
	}

	@Test
	public void serviceUnreachableGivesEachFallback() throws Exception {
		// Kept so that the finally block can restart on the port that roundpay.soap.address
		// already names.
		int port = server.getAddress().getPort();
		// Stops with no delay, so every call below fails to connect.
		server.stop(0);
		try {
			// This is the fallback for user creation, payment request, dispute, fund transfer and
			// both balance checks.
			String offline = "Couldn't connect to server. Please try again..";
			assertEquals(offline, services.new MakeUser().SetUserInfo(MOBILE, PASSWORD, "User", "u@example.com", "9200000000", "1234"));
			assertEquals(offline, services.new PaymentRequestService().PaymentRequest(MOBILE, PASSWORD, "1", "1", "UTR0002"));
			assertEquals(offline, services.new MarkDispute().Dispute(MOBILE, PASSWORD, "1"));
			assertEquals(offline, services.new FundTransferService().FundTransfer(MOBILE, PASSWORD, "9200000000", "1"));
			// Recharge and password change share this fallback, shaped like a recharge answer with
			// a balance of 0.00.
			String noInternet = "Problem! Couldn't connect to Internet|0.00";
			assertEquals(noInternet, services.new RechargeServices().doRecharge(MOBILE, PASSWORD, "98", "1", "1", ""));
			assertEquals(noInternet, services.new RoundpayChangePasswordService().doChangePass(MOBILE, PASSWORD, "a", "a"));
			assertEquals(offline, services.new BalanceCheck().CheckBal(MOBILE, PASSWORD));
			assertEquals(offline, services.new CheckBalDownline().CheckDownline(MOBILE, PASSWORD, "9200000000"));
			// Bank detail falls back to a single entry with ID 0 and an empty name.
			assertEquals("{banks:[{\"ID\":\"0\",\"BankName\":\"\"}]}", services.new BankDetailService().getBankDetail(MOBILE, PASSWORD));
			// When the service is unreachable, login gives five nulls, whereas a refused login
			// gives blanks.
			assertArrayEquals(new String[5], services.new RoundpayLoginService().doLogin(MOBILE, PASSWORD));
			// Each report falls back to the same "-1" placeholder row that an empty report gives.
			assertEquals("-1", services.new RechargeReportService().getRechargeReport(MOBILE, PASSWORD).get(0).getRID());
			assertEquals("-1", services.new SpecificReportService().getSpecificReport(MOBILE, PASSWORD, "98").get(0).getRID());
			assertEquals("-1", services.new MarkDisputeReport().getDisputeReport(MOBILE, PASSWORD).get(0).getSTATUS());
			assertEquals("-1", services.new FundReceiveStatementService().getFundRecieveReport(MOBILE, PASSWORD).get(0).getFROM());
			assertEquals("-1", services.new LederService().getLedger(MOBILE, PASSWORD, "01-01-2000").get(0).getTDATE());
			// HelloWorld logs its failure under "Login Error".
			services.new HelloWorld().HelloWorld();
			assertTrue(!ShadowLog.getLogsForTag("Login Error").isEmpty());
		} finally {
			// Restarted in finally so that later tests still find a server. This server is fresh,
			// holding only the main account at 1000.00.
			server = SoapServiceStandIn.start(port, MOBILE, PASSWORD, "1000.00");
		}
	}
}
