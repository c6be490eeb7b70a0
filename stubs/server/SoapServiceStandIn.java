/*
 * Stands in for the remote SOAP web service that RoundpayServices calls, which cannot be reached here.
 * It keeps accounts, recharges, disputes, fund receipts, ledger rows and payment requests in memory
 * and computes every answer from them, as ../shared/SERVICE.md describes.
 * Start: java stubs/server/SoapServiceStandIn.java PORT MOBILE PASSWORD BALANCE
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapServiceStandIn {

	/** The tag that each operation's rows stand under. */
	private static final Map<String, String> TAGS = row("HelloWorld", "HelloWorld", "SecureLogin", "Login", "ChangePassword", "ChangePassword",
			"BalanceCheck", "BalanceCheck", "CheckBalDownline", "BalanceCheck", "UserCreation", "UserCreation",
			"Recharge", "Recharge", "LastRechargeStatus", "RechargeStatus", "SpecificRechargeStatus", "SpecificRechargeStatus",
			"MarkDispute", "Dispute", "DisputeReport", "DisputeStatus", "FundTransfer", "FundTransfer",
			"FundReceiveStatus", "FundReceiveStatus", "Ledger", "Ledger", "BankDetail", "BankDetail",
			"PaymentRequest", "PaymentRequest");
	private static final Map<String, String> OPERATORS = row("1", "Airtel", "2", "Vodafone", "3", "Jio", "4", "BSNL");
	private static final String[] BANKS = { "State Bank of India", "HDFC Bank", "ICICI Bank" };

	static class Account {
		String mobile, password, name, email, pin, role, parent;
		BigDecimal balance;
		final List<Map<String, String>> recharges = new ArrayList<Map<String, String>>();
		final List<Map<String, String>> disputes = new ArrayList<Map<String, String>>();
		final List<Map<String, String>> receipts = new ArrayList<Map<String, String>>();
		final List<Map<String, String>> ledger = new ArrayList<Map<String, String>>();
	}

	private final Map<String, Account> accounts = new HashMap<String, Account>();
	private final Map<String, Map<String, String>> payments = new HashMap<String, Map<String, String>>();
	private final SecureRandom random = new SecureRandom();
	private int lastId;

	public static void main(String[] args) throws Exception {
		HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("SOAP stand-in listening on port " + server.getAddress().getPort());
	}

	/** Starts a stand-in with one Distributor account on that port (0 for a free one). */
	public static HttpServer start(int port, String mobile, String password, String balance) throws Exception {
		SoapServiceStandIn service = new SoapServiceStandIn();
		Account account = new Account();
		account.mobile = mobile;
		account.password = password;
		account.role = "Distributor";
		account.balance = amount(balance);
		service.accounts.put(mobile, account);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", service::handle);
		server.start();
		return server;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer;
		int code = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// The envelope's first child element is taken as the Body, and the Body's first child
			// element as the operation. A request that carries a soap:Header would therefore be
			// read from inside the header. Under SOAP 1.1 a service skips the optional Header and
			// reads the operation from the Body.
			Element body = firstChild(factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement());
			Element operation = firstChild(body);
			Map<String, String> in = new HashMap<String, String>();
			for (Node node = operation.getFirstChild(); node != null; node = node.getNextSibling())
				if (node instanceof Element)
					in.put(node.getLocalName(), node.getTextContent());
			answer = answer(operation.getLocalName(), in);
		} catch (Exception e) {
			answer = null;
		}
		if (answer == null) {
			code = 500;
			answer = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Unknown operation or malformed request</faultstring></soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ answer + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Element firstChild(Element parent) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
			if (node instanceof Element)
				return (Element) node;
		return null;
	}

	/** The response element for that operation, or null for an unknown one. */
	private String answer(String op, Map<String, String> in) throws Exception {
		String tag = TAGS.get(op);
		if (tag == null)
			return null;
		List<Map<String, String>> rows = rows(op, in);
		StringBuilder xml = new StringBuilder("<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result><" + tag + ">");
		for (Map<String, String> row : rows) {
			xml.append("<Table>");
			for (Map.Entry<String, String> field : row.entrySet())
				xml.append('<').append(field.getKey()).append('>').append(escape(field.getValue())).append("</").append(field.getKey()).append('>');
			xml.append("</Table>");
		}
		return xml.append("</" + tag + "></" + op + "Result></" + op + "Response>").toString();
	}

	private List<Map<String, String>> rows(String op, Map<String, String> in) throws Exception {
		String status = op.matches("ChangePassword|BalanceCheck|CheckBalDownline|Recharge|MarkDispute|FundTransfer") ? "Status" : "STATUS";
		if (op.equals("HelloWorld"))
			return one("Status", "Hello World");
		Account caller = accounts.get(value(in, "UMobile"));
		boolean known = caller != null && caller.password.equals(value(in, "Password"));
		if (op.equals("SecureLogin"))
			return !known ? one("Status", "0") : one("Status", "1", "Role", caller.role,
					"OTP", String.format("%06d", random.nextInt(1000000)), "SessionID", UUID.randomUUID().toString(), "OTPSts", "1");
		if (!known)
			return one(status, "-1");
		switch (op) {
		case "ChangePassword":
			return one(status, changePassword(caller, value(in, "NewPass"), value(in, "ConfirmPass")));
		case "BalanceCheck":
			return one(status, caller.balance.toPlainString());
		case "CheckBalDownline":
			Account downline = downline(caller, value(in, "ToMobile"));
			return one(status, downline == null ? "Not your downline" : downline.balance.toPlainString());
		case "UserCreation":
			return one(status, createUser(caller, value(in, "Name"), value(in, "Email"), value(in, "Mobile"), value(in, "PIN")));
		case "Recharge":
			return one(status, recharge(caller, value(in, "Mobile"), value(in, "Amount"), value(in, "OperatorID")) + "|" + caller.balance.toPlainString());
		case "LastRechargeStatus":
			return report(caller.recharges);
		case "SpecificRechargeStatus":
			List<Map<String, String>> specific = new ArrayList<Map<String, String>>();
			for (Map<String, String> row : caller.recharges)
				if (row.get("RECHARGENO").equals(value(in, "RechargeMobile")))
					specific.add(row);
			return report(specific);
		case "MarkDispute":
			return one(status, dispute(caller, value(in, "RID")));
		case "DisputeReport":
			return report(caller.disputes);
		case "FundTransfer":
			return one(status, transfer(caller, downline(caller, value(in, "UserMobile")), value(in, "Amount")));
		case "FundReceiveStatus":
			return report(caller.receipts);
		case "Ledger":
			Date from;
			try {
				SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
				day.setLenient(false);
				from = day.parse(value(in, "FromDate"));
			} catch (ParseException e) {
				return one(status, "-1");
			}
			List<Map<String, String>> ledger = new ArrayList<Map<String, String>>();
			for (Map<String, String> row : caller.ledger)
				if (!dateFormat().parse(row.get("TDATE")).before(from))
					ledger.add(row);
			return report(ledger);
		case "BankDetail":
			StringBuilder banks = new StringBuilder("{banks:[");
			for (int i = 0; i < BANKS.length; i++)
				banks.append(i == 0 ? "" : ",").append("{\"ID\":\"").append(i + 1).append("\",\"BankName\":\"").append(BANKS[i]).append("\"}");
			return one(status, banks.append("]}").toString());
		default: // PaymentRequest
			return one(status, paymentRequest(caller, value(in, "AccountNo"), value(in, "Amount"), value(in, "TransactionID")));
		}
	}

	private String changePassword(Account caller, String newPass, String confirmPass) {
		if (newPass.isEmpty() || !newPass.equals(confirmPass))
			return "New password and confirm password must match";
		caller.password = newPass;
		return "Password changed successfully";
	}

	private String createUser(Account caller, String name, String email, String mobile, String pin) {
		if (name.isEmpty() || email.isEmpty() || mobile.isEmpty() || pin.isEmpty())
			return "All fields are required";
		if (accounts.containsKey(mobile))
			return "Mobile already registered";
		Account account = new Account();
		account.mobile = mobile;
		account.password = pin;
		account.name = name;
		account.email = email;
		account.pin = pin;
		account.role = "Retailer";
		account.parent = caller.mobile;
		account.balance = new BigDecimal("0.00");
		accounts.put(mobile, account);
		return "User created successfully";
	}

	private String recharge(Account caller, String mobile, String amountText, String operatorId) {
		if (mobile.isEmpty())
			return "Mobile number is required";
		if (!OPERATORS.containsKey(operatorId))
			return "Unknown operator";
		BigDecimal amount = amount(amountText);
		String refused = refusal(caller, amount);
		if (refused != null)
			return refused;
		caller.balance = caller.balance.subtract(amount);
		String tid = "T" + ++lastId;
		caller.recharges.add(0, row("RID", String.valueOf(lastId), "RDATE", dateFormat().format(new Date()), "TID", tid,
				"RECHARGENO", mobile, "AMOUNT", amount.toPlainString(), "BALAMT", caller.balance.toPlainString(),
				"OPID", operatorId, "STATUS", "Success", "OPNAME", OPERATORS.get(operatorId), "ISDISPUTABLE", "1"));
		addLedger(caller, "Recharge of " + mobile + " (" + tid + ")", amount.negate());
		return "Recharge successful";
	}

	private String dispute(Account caller, String rid) {
		for (Map<String, String> recharge : caller.recharges)
			if (recharge.get("RID").equals(rid) && recharge.get("ISDISPUTABLE").equals("1")) {
				recharge.put("ISDISPUTABLE", "0");
				caller.disputes.add(0, row("RDATE", recharge.get("RDATE"), "TID", recharge.get("TID"), "RECHARGENO", recharge.get("RECHARGENO"),
						"AMOUNT", recharge.get("AMOUNT"), "REFUNDREQUEST", dateFormat().format(new Date()), "STATUS", "Pending", "REMARK", ""));
				return "Dispute marked successfully";
			}
		return "This recharge can not be disputed";
	}

	private String transfer(Account caller, Account receiver, String amountText) {
		if (receiver == null)
			return "Not your downline";
		BigDecimal amount = amount(amountText);
		String refused = refusal(caller, amount);
		if (refused != null)
			return refused;
		caller.balance = caller.balance.subtract(amount);
		receiver.balance = receiver.balance.add(amount);
		receiver.receipts.add(0, row("FDATE", dateFormat().format(new Date()), "TID", "T" + ++lastId, "FROM", caller.mobile,
				"AMOUNT", amount.toPlainString(), "STATUS", "Success"));
		addLedger(caller, "Fund transfer to " + receiver.mobile, amount.negate());
		addLedger(receiver, "Fund received from " + caller.mobile, amount);
		return "Fund transferred successfully";
	}

	private String paymentRequest(Account caller, String accountNo, String amountText, String transactionId) {
		BigDecimal amount = amount(amountText);
		if (accountNo.isEmpty())
			return "Account number is required";
		if (amount == null || amount.signum() <= 0)
			return "Invalid amount";
		if (transactionId.isEmpty() || payments.containsKey(transactionId))
			return "Transaction ID is empty or already used";
		payments.put(transactionId, row("UMobile", caller.mobile, "AccountNo", accountNo, "Amount", amount.toPlainString(),
				"TransactionID", transactionId, "STATUS", "Pending"));
		return "Payment request submitted";
	}

	private Account downline(Account caller, String mobile) {
		Account account = accounts.get(mobile);
		return account != null && caller.mobile.equals(account.parent) ? account : null;
	}

	/** Why an amount can't be taken off the caller's balance, or null where it can. */
	private static String refusal(Account caller, BigDecimal amount) {
		if (amount == null || amount.signum() <= 0)
			return "Invalid amount";
		return amount.compareTo(caller.balance) > 0 ? "Insufficient balance" : null;
	}

	private static BigDecimal amount(String text) {
		try {
			return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static void addLedger(Account account, String description, BigDecimal amount) {
		account.ledger.add(0, row("DESCRIPTION", description, "STATUS", "Success", "AMOUNT", amount.toPlainString(),
				"BALANCEAMOUNT", account.balance.toPlainString(), "TDATE", dateFormat().format(new Date())));
	}

	private static SimpleDateFormat dateFormat() {
		return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	}

	private static String value(Map<String, String> in, String name) {
		return in.containsKey(name) ? in.get(name) : "";
	}

	private static Map<String, String> row(String... fields) {
		Map<String, String> row = new LinkedHashMap<String, String>();
		for (int i = 0; i < fields.length; i += 2)
			row.put(fields[i], fields[i + 1]);
		return row;
	}

	private static List<Map<String, String>> one(String... fields) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		rows.add(row(fields));
		return rows;
	}

	/** The rows, or one row whose STATUS is -1 where there are none. */
	private static List<Map<String, String>> report(List<Map<String, String>> rows) {
		return rows.isEmpty() ? one("STATUS", "-1") : rows;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
