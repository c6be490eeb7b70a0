/*
 * Stands in for the ksoap2-android library, which cannot be had here:
 * only the members that RoundpayServices uses, written from those calls.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

	/** Requests are always written the .NET way, with each value in the operation's namespace. */
	public boolean dotNet;

	/** Only SOAP 1.1 is spoken, so the version is not kept. */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/** The first child of the response element: a SoapObject, or the text of a plain element. */
	public Object getResponse() {
		return ((SoapObject) bodyIn).getProperty(0);
	}
}
