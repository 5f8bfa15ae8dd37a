/*
 * Four themes, each mapped to an int value equal to its declaration position.
 */
package com.calritia.invitation.rsvp;

public enum Theme {
	Couple(0),
	Flower(1),
	Pink(2), 
	Ribbon(3) ;
	
	private int value ;
	
	private Theme(int value) {
		this.value = value ;
	}

	public final int getValue() {
		return value;
	}
}
