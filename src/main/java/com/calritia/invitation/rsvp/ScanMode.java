/*
 * Three scan modes, each holding a lowercase string in a package-visible field.
 */
package com.calritia.invitation.rsvp;

public enum ScanMode {
	QR("qr") ,
	MANUAL("manual"),
	DEMO("demo") ;
	
	String value ; 
	
	private ScanMode(String value) {
		this.value = value ; 
	}
	
}
