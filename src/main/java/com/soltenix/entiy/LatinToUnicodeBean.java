/*
 * Holds one pairing of a Latin symbol and its hexadecimal code text; the rule list builds one per
 * table entry and searches both fields.
 */
package com.soltenix.entiy;

public class LatinToUnicodeBean {
	private String latin = null;

	private String unicode = null;

	public String getLatin() {
		return latin;
	}

	public void setLatin(String latin) {
		this.latin = latin;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}


}
