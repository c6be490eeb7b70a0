/*
 * Stands in for the ksoap2-android library, which cannot be had here:
 * only the members that RoundpayServices uses, written from those calls.
 */
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;

	/** The request's body element, written by the transport. */
	public Object bodyOut;

	/** The answer's response element, read by the transport. */
	public Object bodyIn;
}
