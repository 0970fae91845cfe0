/*
 * Plain holder for one word in three forms (menk, UTF-8 and Latin) plus an integer id; the strings
 * start null and id starts at 0.
 */
package com.soltenix.entiy;

public class MKtoUnicodeWordBean {
	private int id = 0;

	private String menk = null;

	private String utf8 = null;

	private String latin = null;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMenk() {
		return menk;
	}

	public void setMenk(String menk) {
		this.menk = menk;
	}

	public String getUtf8() {
		return utf8;
	}

	public void setUtf8(String utf8) {
		this.utf8 = utf8;
	}

	public String getLatin() {
		return latin;
	}

	public void setLatin(String latin) {
		this.latin = latin;
	}
}
