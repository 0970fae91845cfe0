/*
 * Mutable holder for a transliteration, three numbered transliterations and a part of speech, each
 * with a getter and setter and no other logic; unlike DanciBean it has no fourth transliteration.
 */
package com.telveno.danci.entity;

public class DanciCompBean {
	private String latin;
	private String latin1;
	private String latin2;
	private String latin3;
	private String part;

	public String getLatin() {
		return latin;
	}

	public void setLatin(String latin) {
		this.latin = latin;
	}

	public String getLatin1() {
		return latin1;
	}

	public void setLatin1(String latin1) {
		this.latin1 = latin1;
	}

	public String getLatin2() {
		return latin2;
	}

	public void setLatin2(String latin2) {
		this.latin2 = latin2;
	}

	public String getLatin3() {
		return latin3;
	}

	public void setLatin3(String latin3) {
		this.latin3 = latin3;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
	}

}
