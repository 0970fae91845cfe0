/*
 * Plain holder for three strings: the menk text, its UTF-8 form and the input text. Each starts
 * null, and no method here converts or checks them.
 */
package com.soltenix.entiy;

public class MKtoUnicodeBizBean {
	private String menkString = null;

	private String utf8String = null;

	private String inputString = null;

	public String getMenkString() {
		return menkString;
	}

	public void setMenkString(String menkString) {
		this.menkString = menkString;
	}

	public String getUtf8String() {
		return utf8String;
	}

	public void setUtf8String(String utf8String) {
		this.utf8String = utf8String;
	}

	public String getInputString() {
		return inputString;
	}

	public void setInputString(String inputString) {
		this.inputString = inputString;
	}
}
