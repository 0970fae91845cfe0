/*
 * Pairs a UTF-8 string with a flag, false by default, that records whether the string counts as a
 * character.
 */
package com.soltenix.entiy;

public class UTF8CharacterString {
	private String utf8String;

	private boolean character = false;

	public String getUtf8String() {
		return utf8String;
	}

	public void setUtf8String(String utf8String) {
		this.utf8String = utf8String;
	}

	public boolean isCharacter() {
		return character;
	}

	public void setCharacter(boolean character) {
		this.character = character;
	}
}
