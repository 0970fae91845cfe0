/*
 * Holds the data for one menk character: its hex code text and char, an attribute, its unicode
 * text and input, and integer fields for position, phoneme, neighbours, syllable and verify that
 * start at zero. Apart from getters and setters, only code is derived: setCode parses menkcode, so
 * menkcode must be set first.
 */
package com.soltenix.entiy;

public class MKtoUnicodeCharBean {

	private int id = 0;

	private String menkcode;

	private char menkchar;

	private int charattr = 0;

	private String unicode;

	private String input;

	private int position = 0;

	private int character = 0;

	private int phoneme = 0;

	private int previous = 0;

	private int next = 0;

	private int syllable = 0;

	private int verify = 0;

	/**
	 * Stays 0 until setCode runs; it has no setter that takes a value.
	 */
	private int code = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMenkcode() {
		return menkcode;
	}

	/**
	 * Despite its name, this stores menkcode exactly as setMenkcode does and leaves the next field
	 * unchanged.
	 */
	public void next(String menkcode) {
		this.menkcode = menkcode;
	}

	public char getMenkchar() {
		return menkchar;
	}

	public void setMenkchar(char menkchar) {
		this.menkchar = menkchar;
	}

	public int getCharattr() {
		return charattr;
	}

	public void setCharattr(int charattr) {
		this.charattr = charattr;
	}

	public String getUnicode() {
		return unicode;
	}

	public void setUnicode(String unicode) {
		this.unicode = unicode;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getCharacter() {
		return character;
	}

	public void setCharacter(int character) {
		this.character = character;
	}

	public int getPhoneme() {
		return phoneme;
	}

	public void setPhoneme(int phoneme) {
		this.phoneme = phoneme;
	}

	public int getPrevious() {
		return previous;
	}

	public void setPrevious(int previous) {
		this.previous = previous;
	}

	public int getNext() {
		return next;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public int getSyllable() {
		return syllable;
	}

	public void setSyllable(int syllable) {
		this.syllable = syllable;
	}

	public int getVerify() {
		return verify;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}

	public void setMenkcode(String menkcode) {
		this.menkcode = menkcode;
	}

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	/**
	 * Parses menkcode as base 16, so "1820" gives 6176; a null or non-hex menkcode throws
	 * NumberFormatException.
	 */
	public void setCode() {
		this.code = Integer.parseInt(menkcode, 16);
	}

	public int getCode() {
		return code;
	}
}
