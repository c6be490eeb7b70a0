/*
 * Wraps each operation of one SOAP web service in its own inner class, which holds a SOAP action
 * string, an operation name and one method that does a full round trip. Each method builds a
 * request object in the shared namespace and adds its string arguments as named properties. It
 * wraps the request in a SOAP 1.1 envelope and posts it to the shared endpoint, then, except for
 * the HelloWorld call, walks the child rows under one element of the reply. Status calls return
 * the text of one column, and report calls return lists of helper objects. Failures are folded
 * into fixed fallback values instead of being thrown. Several classes keep their last result in a
 * field that persists between calls on the same instance.
 */
package in.com.talrolor.shalpay.Services;

import android.util.Log;

import in.com.talrolor.shalpay.AndroidFunctionsClass.DisputeReportHelper;
import in.com.talrolor.shalpay.AndroidFunctionsClass.FundReceiveStatementHelper;
import in.com.talrolor.shalpay.AndroidFunctionsClass.LedgerHelper;
import in.com.talrolor.shalpay.AndroidFunctionsClass.RechargeReportHelper;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Holds only static constants, so an instance exists just to construct the non-static inner
 * classes, as in new RoundpayServices().new BalanceCheck(); none of them can be created without an
 * outer object.
 */
public class RoundpayServices {

	/**
	 * Resolved once, when this class is initialised: the system property roundpay.soap.address
	 * overrides the built-in default, so it must be set before any code first touches this class,
	 * and later changes are never seen. Every request below is posted to this value.
	 */
	public static final String SOAP_ADDRESS = System.getProperty("roundpay.soap.address", "https://soapapi.example/WebService/AppsSecureService.asmx");

	/**
	 * Namespace of every request object; each inner class's SOAP_ACTION is this namespace followed
	 * by its own operation name, so the two constants must be changed together.
	 */
	public static final String WSDL_TARGET_NAMESPACE = "http://tempuri.org/";

	public class HelloWorld
	{
		public final String SOAP_ACTION = "http://tempuri.org/HelloWorld";
		public final String OPARATION_NAME = "HelloWorld";

		/**
		 * Sends a request with no parameters; the reply is cast and then dropped, so the only
		 * visible effect is a log entry when the call or the cast throws.
		 */
		public void HelloWorld()
		{        

			SoapObject objSoapObj;        

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,OPARATION_NAME);

			// SOAP 1.1 plus the dotNet flag makes ksoap2 write the body in the style ASP.NET web
			// services expect; each service below repeats these two settings and would need the
			// same change if the server's style changed.
			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);        
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			// A new transport is built per call and not kept, so calls share no connection object
			// and nothing needs closing here.
			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try
			{
				// HttpTransportSE.call blocks the calling thread until the server answers or the
				// connection fails, and stores the parsed reply in the envelope, which is where
				// getResponse reads it from.
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject)objEnvelope.getResponse();

			}
			catch(Exception e)
			{
				Log.v("Login Error", e.getMessage());
			}     
		}
	}
	
	/**
	 * Creates a new user account
	 */
	public class MakeUser
	{
		public final String SOAP_ACTION = "http://tempuri.org/UserCreation";
		public final String OPARATION_NAME = "UserCreation";
		/**
		 * Keeps the last status read between calls on the same instance: a fresh instance whose
		 * reply has no rows returns the empty string, but a later call with no rows returns the
		 * earlier call's status.
		 */
		private String uCreationSts = "";

		public MakeUser() {

		}

		/**
		 * The names sent to the server are the setName strings, not the Java parameter names, so
		 * renaming a parameter is harmless while editing a setName string changes the request.
		 * Returns the STATUS column of the reply rows, or a fixed connection message when anything
		 * throws.
		 */
		public String SetUserInfo(String UMobile, String Password, String Name,
				String Email,String Mobile, String PIN) {

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("Name");
			pInfo2.setValue(Name);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			PropertyInfo pInfo3 = new PropertyInfo();
			pInfo3.setName("Email");
			pInfo3.setValue(Email);
			pInfo3.setType(String.class);
			objSoapObj.addProperty(pInfo3);

			PropertyInfo pInfo4 = new PropertyInfo();
			pInfo4.setName("Mobile");
			pInfo4.setValue(Mobile);
			pInfo4.setType(String.class);
			objSoapObj.addProperty(pInfo4);

			PropertyInfo pInfo5 = new PropertyInfo();
			pInfo5.setName("PIN");
			pInfo5.setValue(PIN);
			pInfo5.setType(String.class);
			objSoapObj.addProperty(pInfo5);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				// The result sits under a UserCreation element; each child is treated as a row,
				// and because the loop overwrites uCreationSts on each pass, only the last row
				// counts. Rows with STATUS "0" then "1" return "1".
				SoapObject objUserData = (SoapObject) objResponse
						.getProperty("UserCreation");

				if (objUserData != null)
					for (int i = 0; i < objUserData.getPropertyCount(); i++)

						uCreationSts = ((SoapObject) objUserData.getProperty(i))
						.getPrimitivePropertySafelyAsString("STATUS");

			} catch (Exception e) {
				// Any exception from the transport or from reading and casting the reply ends
				// here, so the caller cannot tell a network failure from an unexpected reply; it
				// sees only this text.
				uCreationSts="Couldn't connect to server. Please try again..";
			}

			return uCreationSts;
		}
	}
	
	/**
	 * Fetches the balance of a downline user
	 *
	 */
	public class CheckBalDownline {

		public final String SOAP_ACTION = "http://tempuri.org/CheckBalDownline";
		public final String OPARATION_NAME = "CheckBalDownline";
		/**
		 * Starts at "0", so a fresh instance whose reply has no rows returns "0"; after a failure
		 * the connection message stays in the field and is returned again by a later call whose
		 * reply has no rows.
		 */
		private String balanceStatus = "0";

		public CheckBalDownline() {

		}

		/**
		 * Asks about the account named by ToMobile using the caller's own UMobile and Password.
		 * The reply is read from a BalanceCheck element, the same element BalanceCheck.CheckBal
		 * reads, and the Status column, spelled differently from MakeUser's STATUS, of the last
		 * row is returned.
		 */
		public String CheckDownline(String UMobile, String Password, String ToMobile) {
			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			Log.e("down", "mobile- " + UMobile + " ToMobile- " + ToMobile);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("ToMobile");
			pInfo2.setValue(ToMobile);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope
						.getResponse();

				SoapObject objBalanceData = (SoapObject) objResponse
						.getProperty("BalanceCheck");

				if (objBalanceData != null)
					for (int i = 0; i < objBalanceData.getPropertyCount(); i++)
						balanceStatus = ((SoapObject) objBalanceData
								.getProperty(i))
								.getPrimitivePropertySafelyAsString("Status");

			}

			catch (Exception e) {
				Log.v("Login Error", e.getMessage());
				// Overwrites the field only after logging, so the returned text after a failure is
				// always this message, whatever was read before.
				balanceStatus = "Couldn't connect to server. Please try again..";
			}

			return balanceStatus;	}

	}
	
	/**
	 * Submits a payment request
	 *
	 */
	public class PaymentRequestService
	{
		public final String SOAP_ACTION = "http://tempuri.org/PaymentRequest";
		public final String OPARATION_NAME = "PaymentRequest";
		/**
		 * Persists between calls like the other status fields; a fresh instance with no reply rows
		 * returns "".
		 */
		private String paymentStatus = "";

		public PaymentRequestService()
		{

		}

		/**
		 * All five values, Amount and TransactionID included, are sent as strings exactly as
		 * given; nothing is parsed or range-checked here, so "100.50" and "abc" reach the server
		 * alike. Returns STATUS from the last row under PaymentRequest.
		 */
		public String PaymentRequest(String UMobile, String Password, String AccountNo, String Amount,
								 String TransactionID)
		{
			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("AccountNo");
			pInfo2.setValue(AccountNo);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			PropertyInfo pInfo3 = new PropertyInfo();
			pInfo3.setName("Amount");
			pInfo3.setValue(Amount);
			pInfo3.setType(String.class);
			objSoapObj.addProperty(pInfo3);

			PropertyInfo pInfo4 = new PropertyInfo();
			pInfo4.setName("TransactionID");
			pInfo4.setValue(TransactionID);
			pInfo4.setType(String.class);
			objSoapObj.addProperty(pInfo4);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try
			{
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objPaymentData = (SoapObject) objResponse
						.getProperty("PaymentRequest");

				if (objPaymentData != null)
					for (int i = 0; i < objPaymentData.getPropertyCount(); i++)
						paymentStatus = ((SoapObject) objPaymentData.getProperty(i))
								.getPrimitivePropertySafelyAsString("STATUS");

			}
			catch (Exception e)
			{
				// Same fixed failure text as MakeUser, so callers that compare against it can
				// treat both services the same way.
				paymentStatus = "Couldn't connect to server. Please try again..";
			}
			return paymentStatus;
		}
	}
	
	/**
	 * Bank Detail service call
	 *
	 */
	public class BankDetailService
	{
		public final String SOAP_ACTION = "http://tempuri.org/BankDetail";
		public final String OPARATION_NAME = "BankDetail";

		public BankDetailService() {

		}

		/**
		 * Returns the bank list as JSON-like text, not as a list. The local default holds one
		 * entry with ID "0" and an empty name. That default is what the caller gets on any
		 * exception, on a reply with no qualifying rows, or when every row reports STATUS "-1".
		 * Because it is a local, each call starts from the default again.
		 */
		public String getBankDetail(String UMobile, String Password) {
			String bankList = "{banks:[{\"ID\":\"0\",\"BankName\":\"\"}]}";

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				// Unlike several services here, the reply element name is taken from
				// OPARATION_NAME, so changing that constant changes both the request and where the
				// answer is looked for.
				SoapObject objBankDetail = (SoapObject) objResponse.getProperty(OPARATION_NAME);

				if (objBankDetail != null) {
					if (objBankDetail.getPropertyCount() > 0)

						for (int i = 0; i < objBankDetail.getPropertyCount(); i++) {
							SoapObject getNode = (SoapObject) objBankDetail.getProperty(i);
							// Only children with a Table property count as rows. A row whose
							// STATUS is "-1" leaves bankList unchanged; otherwise the STATUS
							// column itself carries the bank list text. With two good rows the
							// second row's text is returned.
							if (getNode.getPrimitivePropertySafely("Table") != null)
								if(!getNode.getPrimitivePropertySafelyAsString("STATUS").equals("-1"))
									bankList = getNode.getPrimitivePropertySafelyAsString("STATUS");
						}
				}

			} catch (Exception e) {
				// keep the default empty bank list
			}
			return bankList;
		}

	}
	
	/**
	 * Marks a recharge as disputed
	 *
	 */
	public class MarkDispute
	{
		public final String SOAP_ACTION = "http://tempuri.org/MarkDispute";
		public final String OPARATION_NAME = "MarkDispute";
		/**
		 * Kept between calls; a fresh instance whose reply has no rows returns "", a reused one
		 * returns its previous status.
		 */
		private String disputeStatus = "";

		public MarkDispute()
		{

		}

		/**
		 * Sends the recharge identifier RID with the caller's credentials. The reply is read from
		 * an element named Dispute, not MarkDispute, and the Status column of its last row is
		 * returned.
		 */
		public String Dispute(String UMobile, String Password, String RID)
		{
			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("RID");
			pInfo2.setValue(RID);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try
			{
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objDisputeData = (SoapObject) objResponse
						.getProperty("Dispute");

				if (objDisputeData != null)
					for (int i = 0; i < objDisputeData.getPropertyCount(); i++)
						disputeStatus = ((SoapObject) objDisputeData.getProperty(i))
								.getPrimitivePropertySafelyAsString("Status");

			}

			catch (Exception e)
			{
				// Replaces any status read earlier in this call, since the exception may come
				// after some rows were already read.
				disputeStatus = "Couldn't connect to server. Please try again..";
			}

			return disputeStatus;
		}	}
	
	/**
	 * Dispute report service call
	 *
	 */
	public class MarkDisputeReport
	{
		public final String SOAP_ACTION = "http://tempuri.org/DisputeReport";
		public final String OPARATION_NAME = "DisputeReport";

		public MarkDisputeReport() {

		}

		/**
		 * Builds one DisputeReportHelper per qualifying row. An exception, a missing DisputeStatus
		 * element, or one with no children each yields a list holding one row whose seven fields
		 * are all "-1", so callers can test for that row.
		 */
		public List<DisputeReportHelper> getDisputeReport(String UMobile, String Password) {
			List<DisputeReportHelper> reportList = new ArrayList<DisputeReportHelper>();

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				// The element name DisputeStatus differs from the operation name DisputeReport, so
				// this string cannot be replaced by OPARATION_NAME.
				SoapObject objDisputeReport = (SoapObject) objResponse.getProperty("DisputeStatus");

				if (objDisputeReport != null && objDisputeReport.getPropertyCount() > 0) {

						for (int i = 0; i < objDisputeReport.getPropertyCount(); i++) {
							SoapObject getNode = (SoapObject) objDisputeReport.getProperty(i);
							// The else below pairs with the STATUS check, not the Table check. A
							// child without Table adds nothing; a child with Table and STATUS "-1"
							// adds an all "-1" placeholder. So a reply whose children all lack
							// Table returns an empty list, and a mixed reply can hold real rows
							// and placeholders together.
							if (getNode.getPrimitivePropertySafely("Table") != null)
								if(!getNode.getPrimitivePropertySafelyAsString("STATUS").equals("-1"))

										{
									String RDATE = getNode.getPrimitivePropertySafelyAsString("RDATE");
									String TID = getNode.getPrimitivePropertySafelyAsString("TID");
									String RECHARGENO = getNode.getPrimitivePropertySafelyAsString("RECHARGENO");
									String AMOUNT = getNode.getPrimitivePropertySafelyAsString("AMOUNT");
									String REFUNDREQUEST = getNode.getPrimitivePropertySafelyAsString("REFUNDREQUEST");
									String STATUS = getNode.getPrimitivePropertySafelyAsString("STATUS");
									String REMARK = getNode.getPrimitivePropertySafelyAsString("REMARK");

									// REMARK is passed before STATUS, the reverse of the order
									// they are read, so this call must stay in step with the
									// helper constructor's parameter order.
									reportList.add(new DisputeReportHelper(RDATE, TID, RECHARGENO, AMOUNT, REFUNDREQUEST, REMARK, STATUS));

								}

								else{
											reportList.add(new DisputeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1"));

								}
						}
				}
				else{					reportList.add(new DisputeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1"));
				}
			}
			 catch (Exception e) {
				 // Rows added before the exception stay in the list and this placeholder is
				 // appended after them. A failure on the third row thus returns two real rows
				 // followed by an all "-1" row.
				 reportList.add(new DisputeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1"));
					Log.v("Login Error", e.getMessage());
			}

			return reportList;	}

	}
	
	/**
	 * Transfers funds to another user
	 *
	 */
	public class FundTransferService
	{
		public final String SOAP_ACTION = "http://tempuri.org/FundTransfer";
		public final String OPARATION_NAME = "FundTransfer";
		/**
		 * Persists between calls like the other status fields, starting as "".
		 */
		private String transferStatus = "";

		public FundTransferService()
		{

		}

		/**
		 * Sends UserMobile and Amount as strings, unvalidated, with the caller's credentials.
		 * Returns the Status column of the last row under FundTransfer, or the fixed connection
		 * text on any exception.
		 */
		public String FundTransfer(String UMobile, String Password, String UserMobile, String Amount)
		{
			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("UserMobile");
			pInfo2.setValue(UserMobile);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			PropertyInfo pInfo3 = new PropertyInfo();
			pInfo3.setName("Amount");
			pInfo3.setValue(Amount);
			pInfo3.setType(String.class);
			objSoapObj.addProperty(pInfo3);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try
			{
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objTransferData = (SoapObject) objResponse
						.getProperty("FundTransfer");

				if (objTransferData != null)
					for (int i = 0; i < objTransferData.getPropertyCount(); i++)
						transferStatus = ((SoapObject) objTransferData.getProperty(i))
								.getPrimitivePropertySafelyAsString("Status");

			}
			catch (Exception e)
			{
				transferStatus = "Couldn't connect to server. Please try again..";
			}
			return transferStatus;
		}
	}
	
	/**
	 * Fund receive statement service call
	 *
	 */
	public class FundReceiveStatementService
	{
		public final String SOAP_ACTION = "http://tempuri.org/FundReceiveStatus";
		public final String OPARATION_NAME = "FundReceiveStatus";

		public FundReceiveStatementService() {

		}

		/**
		 * Follows the same row and placeholder rules as the dispute report: rows need a Table
		 * property, and STATUS "-1" adds an all "-1" entry. Columns FDATE, TID, FROM and AMOUNT
		 * fill each helper in that order. The reply element name comes from OPARATION_NAME.
		 */
		public List<FundReceiveStatementHelper> getFundRecieveReport(String UMobile, String Password) {
			List<FundReceiveStatementHelper> reportList = new ArrayList<FundReceiveStatementHelper>();

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objFundReport = (SoapObject) objResponse.getProperty(OPARATION_NAME);

				// A missing element or one with no children gives a single four-field placeholder
				// rather than an empty list.
				if (objFundReport != null && objFundReport.getPropertyCount() > 0) {

						for (int i = 0; i < objFundReport.getPropertyCount(); i++) {
							SoapObject getNode = (SoapObject) objFundReport.getProperty(i);
							if (getNode.getPrimitivePropertySafely("Table") != null)
								if(!getNode.getPrimitivePropertySafelyAsString("STATUS").equals("-1"))

								{
									String FDATE = getNode.getPrimitivePropertySafelyAsString("FDATE");
									String TID = getNode.getPrimitivePropertySafelyAsString("TID");
									String FROM = getNode.getPrimitivePropertySafelyAsString("FROM");
									String AMOUNT = getNode.getPrimitivePropertySafelyAsString("AMOUNT");

									reportList.add(new FundReceiveStatementHelper(FDATE, TID, FROM, AMOUNT));

								}

								else{
									reportList.add(new FundReceiveStatementHelper("-1", "-1", "-1", "-1"));

								}
						}
				}
				else{					reportList.add(new FundReceiveStatementHelper("-1", "-1", "-1", "-1"));
				}
			}
			catch (Exception e) {
				reportList.add(new FundReceiveStatementHelper("-1", "-1", "-1", "-1"));
				Log.v("Login Error", e.getMessage());
			}

			return reportList;	}

	}
	
	/**
	 * Ledger service call
	 *
	 */
	public class LederService
	{
		public final String SOAP_ACTION = "http://tempuri.org/Ledger";
		public final String OPARATION_NAME = "Ledger";

		public LederService() {

		}

		/**
		 * FromDate is sent as given, with no format check here. Each row yields DESCRIPTION,
		 * STATUS, AMOUNT, BALANCEAMOUNT and TDATE in that order, and a five-field all "-1" entry
		 * marks a failure, an empty reply or a row with STATUS "-1".
		 */
		public List<LedgerHelper> getLedger(String UMobile, String Password, String FromDate) {
			List<LedgerHelper> ledgerList = new ArrayList<LedgerHelper>();

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("FromDate");
			pInfo2.setValue(FromDate);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objLedger = (SoapObject) objResponse.getProperty(OPARATION_NAME);

				if (objLedger != null && objLedger.getPropertyCount() > 0) {

						for (int i = 0; i < objLedger.getPropertyCount(); i++) {
							SoapObject getNode = (SoapObject) objLedger.getProperty(i);
							if (getNode.getPrimitivePropertySafely("Table") != null)
								if(!getNode.getPrimitivePropertySafelyAsString("STATUS").equals("-1"))

								{
									String DESCRIPTION = getNode.getPrimitivePropertySafelyAsString("DESCRIPTION");
									String STATUS = getNode.getPrimitivePropertySafelyAsString("STATUS");
									String AMOUNT = getNode.getPrimitivePropertySafelyAsString("AMOUNT");
									String BALANCEAMOUNT = getNode.getPrimitivePropertySafelyAsString("BALANCEAMOUNT");
									// TDATE is read with getPrimitivePropertyAsString rather than
									// the Safely variant used for the other columns; anything it
									// throws is caught below, leaving earlier rows in place
									// followed by one placeholder.
									String TDATE = getNode.getPrimitivePropertyAsString("TDATE");

									ledgerList.add(new LedgerHelper(DESCRIPTION, STATUS, AMOUNT, BALANCEAMOUNT,TDATE));

								}

								else{
									ledgerList.add(new LedgerHelper("-1", "-1", "-1", "-1", "-1"));

								}
						}
				}
				else{					ledgerList.add(new LedgerHelper("-1", "-1", "-1", "-1", "-1"));
				}
			}
			catch (Exception e) {
				ledgerList.add(new LedgerHelper("-1", "-1", "-1", "-1", "-1"));
				Log.v("Login Error", e.getMessage());
			}

			return ledgerList;	}

	}
	
	/**
	 * Fetches the current balance
	 *
	 */
	public class BalanceCheck
	{
		public final String SOAP_ACTION = "http://tempuri.org/BalanceCheck";
		public final String OPARATION_NAME = "BalanceCheck";
		/**
		 * Starts at "0", so a fresh instance whose reply has no rows returns "0" rather than an
		 * empty string.
		 */
		private String balanceStatus = "0";

		public BalanceCheck()
		{

		}

		/**
		 * Reads the caller's own balance with just the credentials. Returns the Status column of
		 * the last row under the BalanceCheck element, the same element and column
		 * CheckBalDownline reads, so both parse replies identically.
		 */
		public String CheckBal(String UMobile, String Password)
		{
			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try
			{
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objBalanceData = (SoapObject) objResponse
						.getProperty("BalanceCheck");

				if (objBalanceData != null)
					for (int i = 0; i < objBalanceData.getPropertyCount(); i++)
						balanceStatus = ((SoapObject) objBalanceData.getProperty(i))
								.getPrimitivePropertySafelyAsString("Status");

			}

			catch (Exception e)
			{
				Log.v("Login Error", e.getMessage());
				balanceStatus = "Couldn't connect to server. Please try again..";
			}

			return balanceStatus;
		}

	}
	
	/**
	 * Specific report service call
	 *
	 */
	public class SpecificReportService
	{
		public final String SOAP_ACTION = "http://tempuri.org/SpecificRechargeStatus";
		public final String OPARATION_NAME = "SpecificRechargeStatus";

		public SpecificReportService() {

		}

		/**
		 * Sends RechargeMobile alongside the credentials and maps each qualifying row of the
		 * SpecificRechargeStatus element to a RechargeReportHelper. It uses the same Table and
		 * STATUS "-1" rules as the other reports, with a ten-field all "-1" placeholder.
		 */
		public List<RechargeReportHelper> getSpecificReport(String UMobile, String Password, String RechargeMobile) {
			List<RechargeReportHelper> reportList = new ArrayList<RechargeReportHelper>();

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("RechargeMobile");
			pInfo2.setValue(RechargeMobile);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objRechReport = (SoapObject) objResponse.getProperty(OPARATION_NAME);

				if (objRechReport != null && objRechReport.getPropertyCount() > 0) {

						for (int i = 0; i < objRechReport.getPropertyCount(); i++) {
							SoapObject getNode = (SoapObject) objRechReport.getProperty(i);
							if (getNode.getPrimitivePropertySafely("Table") != null)
								if(!getNode.getPrimitivePropertySafelyAsString("STATUS").equals("-1"))

								{
									String RDATE = getNode.getPrimitivePropertySafelyAsString("RDATE");
									String TID = getNode.getPrimitivePropertySafelyAsString("TID");
									String RECHARGENO = getNode.getPrimitivePropertySafelyAsString("RECHARGENO");
									String AMOUNT = getNode.getPrimitivePropertySafelyAsString("AMOUNT");
									String OPID = getNode.getPrimitivePropertySafelyAsString("OPID");
									String STATUS = getNode.getPrimitivePropertySafelyAsString("STATUS");
									String OPNAME = getNode.getPrimitivePropertySafelyAsString("OPNAME");

									// Compared with RechargeReportService's call, the first, sixth
									// and tenth arguments (the RID, BALAMT and ISDISPUTABLE
									// positions there) are empty strings because this reply's
									// columns are not read; TID precedes RDATE in both calls.
									reportList.add(new RechargeReportHelper("", TID, RDATE, RECHARGENO, AMOUNT, "", OPID, STATUS, OPNAME,""));

								}

								else{
									reportList.add(new RechargeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1","-1"));

								}
						}
				}
				else{					reportList.add(new RechargeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1","-1"));
				}
			}
			catch (Exception e) {
				reportList.add(new RechargeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1","-1"));
				Log.v("Login Error", e.getMessage());
			}

			return reportList;	}

	}
	
	/**
	 * Fetches the last recharge report
	 *
	 */
	public class RechargeReportService
	{
		public final String SOAP_ACTION = "http://tempuri.org/LastRechargeStatus";
		public final String OPARATION_NAME = "LastRechargeStatus";

		public RechargeReportService() {

		}

		public List<RechargeReportHelper> getRechargeReport(String UMobile, String Password) {
			List<RechargeReportHelper> reportList = new ArrayList<RechargeReportHelper>();

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE,
					OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {
				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				// The reply element is RechargeStatus while the operation is LastRechargeStatus,
				// so this name is spelled out rather than taken from OPARATION_NAME.
				SoapObject objRechReport = (SoapObject) objResponse.getProperty("RechargeStatus");

				if (objRechReport != null && objRechReport.getPropertyCount() > 0) {

						for (int i = 0; i < objRechReport.getPropertyCount(); i++) {
							SoapObject getNode = (SoapObject) objRechReport.getProperty(i);
							if (getNode.getPrimitivePropertySafely("Table") != null)
								if(!getNode.getPrimitivePropertySafelyAsString("STATUS").equals("-1"))

								{
									// RID and ISDISPUTABLE use the non-Safely getter; an exception
									// from either is caught below, leaving earlier rows and
									// appending one placeholder.
									String RID = getNode.getPrimitivePropertyAsString("RID");
									String RDATE = getNode.getPrimitivePropertySafelyAsString("RDATE");
									String TID = getNode.getPrimitivePropertySafelyAsString("TID");
									String RECHARGENO = getNode.getPrimitivePropertySafelyAsString("RECHARGENO");
									String AMOUNT = getNode.getPrimitivePropertySafelyAsString("AMOUNT");
									String BALAMT = getNode.getPrimitivePropertySafelyAsString("BALAMT");
									String OPID = getNode.getPrimitivePropertySafelyAsString("OPID");
									String STATUS = getNode.getPrimitivePropertySafelyAsString("STATUS");
									String OPNAME = getNode.getPrimitivePropertySafelyAsString("OPNAME");
									String ISDISPUTABLE = getNode.getPrimitivePropertyAsString("ISDISPUTABLE");


									// The argument order RID, TID, RDATE, RECHARGENO, AMOUNT,
									// BALAMT, OPID, STATUS, OPNAME, ISDISPUTABLE is the one
									// SpecificReportService mirrors with blanks.
									reportList.add(new RechargeReportHelper(RID, TID, RDATE, RECHARGENO, AMOUNT, BALAMT, OPID, STATUS, OPNAME,ISDISPUTABLE));

								}

								else{
									reportList.add(new RechargeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1","-1"));

								}
						}
				}
				else{					reportList.add(new RechargeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1","-1"));
				}
			}
			catch (Exception e) {
				reportList.add(new RechargeReportHelper("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1","-1"));
				Log.v("Login Error", e.getMessage());
			}

			return reportList;	}

	}
	
	/**
	 * Makes a recharge
	 */
	public class RechargeServices {

		public final String SOAP_ACTION = "http://tempuri.org/Recharge";
		public final String OPARATION_NAME = "Recharge";
		/**
		 * Persists between calls like the other status fields, starting as "".
		 */
		private String RechargeStatus = "";

		/**
		 * Sends six strings unvalidated and returns the Status column of the last row under
		 * Recharge. On any exception the returned text contains one "|", splitting into the
		 * message and "0.00", unlike the failure text of the services above.
		 */
		public String doRecharge(String UMobile, String Password, String Mobile, String Amount,
								 String OperatorID, String STDCode) {

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("Mobile");
			pInfo2.setValue(Mobile);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			PropertyInfo pInfo3 = new PropertyInfo();
			pInfo3.setName("Amount");
			pInfo3.setValue(Amount);
			pInfo3.setType(String.class);
			objSoapObj.addProperty(pInfo3);

			PropertyInfo pInfo4 = new PropertyInfo();
			pInfo4.setName("OperatorID");
			pInfo4.setValue(OperatorID);
			pInfo4.setType(String.class);
			objSoapObj.addProperty(pInfo4);

			PropertyInfo pInfo5 = new PropertyInfo();
			pInfo5.setName("STDCode");
			pInfo5.setValue(STDCode);
			pInfo5.setType(String.class);
			objSoapObj.addProperty(pInfo5);

			Log.e("check", "mobile :" + Mobile + " amount :" + Amount + " operator_id " + OperatorID);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {

				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objRechargeData = (SoapObject) objResponse.getProperty("Recharge");

				if (objRechargeData != null)
					for (int i = 0; i < objRechargeData.getPropertyCount(); i++)
						RechargeStatus = ((SoapObject) objRechargeData.getProperty(i))
								.getPrimitivePropertySafelyAsString("Status");


			} catch (Exception e) {
				RechargeStatus="Problem! Couldn't connect to Internet|0.00";
			}

			return RechargeStatus;
		}
	}
	
	/**
	 * Changes the account password
	 */
	public class RoundpayChangePasswordService {

		public final String SOAP_ACTION = "http://tempuri.org/ChangePassword";
		public final String OPARATION_NAME = "ChangePassword";
		private String passwordStatus = "";

		/**
		 * NewPass and ConfirmPass are both sent unchanged and never compared here, so a mismatch
		 * is left for the server to report. Returns the Status of the last row under
		 * ChangePassword, or the same "|0.00" failure text as RechargeServices.
		 */
		public String doChangePass(String UMobile, String Password, String NewPass, String ConfirmPass) {

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			PropertyInfo pInfo2 = new PropertyInfo();
			pInfo2.setName("NewPass");
			pInfo2.setValue(NewPass);
			pInfo2.setType(String.class);
			objSoapObj.addProperty(pInfo2);

			PropertyInfo pInfo3 = new PropertyInfo();
			pInfo3.setName("ConfirmPass");
			pInfo3.setValue(ConfirmPass);
			pInfo3.setType(String.class);
			objSoapObj.addProperty(pInfo3);

			Log.e("changePass", "UMobile :" + UMobile);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {

				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objPasswordData = (SoapObject) objResponse.getProperty("ChangePassword");

				if (objPasswordData != null)
					for (int i = 0; i < objPasswordData.getPropertyCount(); i++)
						passwordStatus = ((SoapObject) objPasswordData.getProperty(i))
								.getPrimitivePropertySafelyAsString("Status");


			} catch (Exception e) {
				passwordStatus="Problem! Couldn't connect to Internet|0.00";
			}

			return passwordStatus;
		}
	}

	/**
	 * Performs the login
	 */
	public class RoundpayLoginService {

		public final String SOAP_ACTION = "http://tempuri.org/SecureLogin";
		public final String OPARATION_NAME = "SecureLogin";
		/**
		 * Slots are filled in the order Status, Role, OTP, SessionID, OTPSts. doLogin returns this
		 * same array object each time, so a caller keeping an earlier result sees it rewritten by
		 * the next call. Before any row is read, all five slots are null.
		 */
		private String[] loginStatus = new String[5];

		/**
		 * Returns the shared array described above; nothing in this method resets it before the
		 * call, so its contents reflect the last row that was fully processed.
		 */
		public String[] doLogin(String UMobile, String Password) {

			SoapObject objSoapObj;

			objSoapObj = new SoapObject(WSDL_TARGET_NAMESPACE, OPARATION_NAME);

			PropertyInfo pInfo = new PropertyInfo();
			pInfo.setName("UMobile");
			pInfo.setValue(UMobile);
			pInfo.setType(String.class);
			objSoapObj.addProperty(pInfo);

			PropertyInfo pInfo1 = new PropertyInfo();
			pInfo1.setName("Password");
			pInfo1.setValue(Password);
			pInfo1.setType(String.class);
			objSoapObj.addProperty(pInfo1);

			SoapSerializationEnvelope objEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			objEnvelope.dotNet = true;
			objEnvelope.setOutputSoapObject(objSoapObj);

			HttpTransportSE objHttpTransport = new HttpTransportSE(SOAP_ADDRESS);

			try {

				objHttpTransport.call(SOAP_ACTION, objEnvelope);

				SoapObject objResponse = (SoapObject) objEnvelope.getResponse();

				SoapObject objLoginData = (SoapObject) objResponse.getProperty("Login");
				Log.e("req", "mobile :-" + UMobile);

				if (objLoginData != null)
					for (int i = 0; i < objLoginData.getPropertyCount(); i++) {

						SoapObject getNode = (SoapObject) objLoginData.getProperty(i);

						// Status must parse as an integer. "1" fills all five slots from the row,
						// any other number sets them to "", and empty or non-numeric text throws
						// NumberFormatException, which the catch absorbs and which leaves the
						// array as it was. With several rows only the last decides, so rows "1"
						// then "0" return five empty strings.
						if (Integer.parseInt(getNode.getPrimitivePropertySafelyAsString("Status")) == 1) {
							loginStatus[0] = getNode.getPrimitivePropertySafelyAsString("Status");
							loginStatus[1] = getNode.getPrimitivePropertySafelyAsString("Role");
							loginStatus[2] = getNode.getPrimitivePropertySafelyAsString("OTP");
							loginStatus[3] = getNode.getPrimitivePropertySafelyAsString("SessionID");
							loginStatus[4] = getNode.getPrimitivePropertySafelyAsString("OTPSts");
						} else {
							loginStatus[0] = "";
							loginStatus[1] = "";
							loginStatus[2] = "";
							loginStatus[3] = "";
							loginStatus[4] = "";
						}
					}


			} catch (Exception e) {
				// No fallback values are written here, so the caller receives the array in
				// whatever state it already had, with null slots on a fresh instance.
				Log.v("Login Error", e.getMessage());
			}

			return loginStatus;
		}
	}
}
