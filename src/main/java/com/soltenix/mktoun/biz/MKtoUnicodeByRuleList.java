package com.soltenix.mktoun.biz;

import com.soltenix.entiy.MKtoUnicodeCharBean;
import com.soltenix.entiy.MKtoUnicodeWordBean;
import com.soltenix.entiy.UTF8CharacterString;
import com.soltenix.latintoun.biz.LatinToUnicodeRuleList;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MKtoUnicodeByRuleList {
 
	
	private static List mk2utf8list = null;
	private static List mk2utf8wordlist = null;
	
	private static int menkMinCode = 0xE234;
	private static int menkMaxCode = 0xE34F;

	private static int menkSymbolMinCode = 0xE234;
	private static int menkSymbolMaxCode = 0xE263;
	private static int[]repetitionRullMenkCode = {   };
	private static int[]hg100Code = {   };
	private static int  repetitionRullStartIndex = 284;
	   
	private static String[]mkunArray = {
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",   "",   "",   "",
		  "",   "",
		
	};
	  
	private static String[]mkunWordArray = {
		  "",   "",   "", "",    
		  "",   "",   "", "", "",  
		  "",   "",   "", "",   
		  "",   "",   "", "", 
		  "",   "",   "", "",  
		  "",   "",   "", "", 
		  "",   "",   "", "",  
		  "",   "",   "", "",  
		  "",   "",   "", "",  
    }; 
	
	static class  UTF8CharacterBuffer{
	   private StringBuffer utf8String; 
       private boolean character = false;
       
		public StringBuffer getUtf8String() {
			return utf8String;
		}
		public void setUtf8String(StringBuffer utf8String) {
			this.utf8String = utf8String;
		}
		public boolean isCharacter() {
			return character;
		}
		public void setCharacter(boolean character) {
			this.character = character;
		} 
	}
	private static String getUTF8StringByWord( String menkString,boolean flag){
		String word = ""; 
		if(flag&&(menkString.equals("")||menkString.equals("")))
			return word;
		for(int i=0;i<mk2utf8wordlist.size();i++){
			MKtoUnicodeWordBean bean = (MKtoUnicodeWordBean) mk2utf8wordlist.get(i);
			if (menkString.equals(bean.getMenk())) {
				word = LatinToUnicodeRuleList.getUtf8String(bean.getLatin());
				break;
			}
		}
		return word;
	}
	
	private static int findSeparatorIndex(String menkString,int fromIndex){
		int i=0,max=menkString.length(),index=-1;
		char[] separator = new char[]{};
		for(i=0;i<separator.length;i++){
			index=menkString.indexOf(separator[i],fromIndex);
			if(index < max&&index!=-1){
				max=index;
			}
		}
		return max;
	}
	private static boolean isSymbolChar(String menkString,int index){
		int i=0;
		boolean found=false;
		char[] symbol = new char[]{};
		for(i=0;i<symbol.length;i++){
			if(menkString.charAt(index)==symbol[i]){
				found = true;
				break;
			}
		}
		return found;
	}
	
	
	private static List getMkToUnicode(){
		MKtoUnicodeCharBean bean = null;
		String[] hang;
		List list = new ArrayList();
		for(int i=0;i<mkunArray.length;i++){
			hang = mkunArray[i].split("");
			bean = new MKtoUnicodeCharBean();
			bean.setId(Integer.parseInt(hang[0]));
			bean.setMenkcode(hang[1]);
			bean.setMenkchar(hang[2].charAt(0));
			bean.setCharattr(Integer.parseInt(hang[3]));
			bean.setUnicode(hang[4]);
			bean.setInput(hang[5]);
			bean.setPosition(Integer.parseInt(hang[6]));
			bean.setCharacter(Integer.parseInt(hang[7]));
			bean.setPhoneme(Integer.parseInt(hang[8]));
			bean.setPrevious(Integer.parseInt(hang[9]));
			bean.setNext(Integer.parseInt(hang[10]));
			bean.setSyllable(Integer.parseInt(hang[11]));
			bean.setVerify(Integer.parseInt(hang[12]));
			bean.setCode();
			list.add(bean);
		}
		return list;
	}
	
	private static List getMkToLatinUnicodeByWord(){
		MKtoUnicodeWordBean bean = null;
		String[] hang;
		List list = new ArrayList();
		for(int i=0;i<mkunWordArray.length;i++){
			hang = mkunWordArray[i].split("");
			bean = new MKtoUnicodeWordBean();
			bean.setId(Integer.parseInt(hang[0]));
			bean.setMenk(hang[1]);
			bean.setUtf8(hang[2]);
			bean.setLatin(hang[3]);
			list.add(bean);
		}
		return list;
	}
	public static UTF8CharacterString getUTF8Character(String menkString,boolean yinjinflag) {
		int i     = 0;
		int j     = 0;
		menkString = " " + menkString + " ";
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		menkString = menkString.replaceAll("","");
		for(j=findSeparatorIndex(menkString, -1);j>=0&&menkString.length()>(j+2);j=findSeparatorIndex(menkString, j+1)){
			if(isSymbolChar(menkString, j+1)&&!isSymbolChar(menkString, j+2)){
				String tihuan = "";
				if (menkString.charAt(j)==57987||menkString.charAt(j)==57988
						||menkString.charAt(j)==57995||menkString.charAt(j)==57996) {
					tihuan = "";
				}
				menkString = menkString.substring(0, j) + tihuan + menkString.substring(j+2);
			}
		}
		UTF8CharacterString ucs = new UTF8CharacterString();
        menkString = menkString.trim();
		String utf8Word = "";
		String previousString="";
		if (menkString.length()==0) {
			return null;
		}
		StringBuffer fullString = new StringBuffer();
		try{
			if(mk2utf8list==null){
				mk2utf8list = getMkToUnicode();
			}
			if(mk2utf8wordlist==null){
				mk2utf8wordlist = getMkToLatinUnicodeByWord();
			}
			
			char[] chars = menkString.toCharArray();
			StringBuffer tempMenkString = new StringBuffer();
			MKtoUnicodeCharBean bean = null;
			for(i=0;i<chars.length;i++){
				if(chars[i]>=menkMinCode&&chars[i]<=menkMaxCode){
					if(chars[i]>=menkSymbolMinCode&&chars[i]<=menkSymbolMaxCode){
						utf8Word = getUTF8StringByWord(tempMenkString.toString(),yinjinflag);	
						if( utf8Word.equals("")){
							UTF8CharacterBuffer ucb = convertToUTF8(tempMenkString,previousString,yinjinflag);
							if( ucb.isCharacter()){
								ucs.setCharacter(true);
							}
							fullString.append(ucb.getUtf8String());
						}else{
							fullString.append(utf8Word);
						}
						tempMenkString = new StringBuffer(); 
						bean = (MKtoUnicodeCharBean) mk2utf8list.get( chars[i] - menkMinCode  );
						if(bean.getUnicode()!=null){
							if (i>=1&&chars[i-1]!=32&&chars[i]!=57955) {  
								fullString.append(" ");
							}
							previousString = utf8CodeToString(bean.getUnicode());
							fullString.append(previousString);
							if (i<=chars.length-2&&chars[i+1]!=32&&chars[i]!=57955) {  
								fullString.append(" ");
								previousString =" ";
							}
						}else{
							previousString = String.valueOf(chars[i]);
							fullString.append(previousString);
						}
					}else{
						tempMenkString.append(chars[i]);
					}
				}else{
					utf8Word = getUTF8StringByWord(tempMenkString.toString(),yinjinflag);
					if( utf8Word.equals("")){
						UTF8CharacterBuffer ucb = convertToUTF8(tempMenkString,previousString,yinjinflag);
						if( ucb.isCharacter()){
							ucs.setCharacter(true);
						}
						fullString.append(ucb.getUtf8String());
					}else{
						fullString.append(utf8Word);
					}
					tempMenkString = new StringBuffer(); 
					previousString = String.valueOf(chars[i]);
					fullString.append(previousString);
				}
			}
			utf8Word = getUTF8StringByWord(tempMenkString.toString(),yinjinflag);
			if( utf8Word.equals("")){
				UTF8CharacterBuffer ucb = convertToUTF8(tempMenkString,previousString,yinjinflag);
				if( ucb.isCharacter()){
					ucs.setCharacter(true);
				}
				fullString.append(ucb.getUtf8String());
			}else{
				fullString.append(utf8Word);
			}
		}catch(Exception ce){
			ce.printStackTrace();
		}
		String fullString1 = ""+fullString.toString()+" ";
		String feiMengLetterExcludeControlSymbol = "";
		String feiMengLetterIncludeControlSymbol = "";
		String mengLetterIncludeControlSymbol = "";
		String mengLetterExcludeControlSymbol = "";
		String mengLetterYuanyin = "";
		String mengLetterfuyin = "";
		String fvs = "";
		String controlSymbol = "";
		String mengWenLeftAndControlSymbol = ""+mengLetterExcludeControlSymbol+controlSymbol+"";
		String leftAndMengWenControlSymbol = ""+controlSymbol+""+mengLetterExcludeControlSymbol;
		
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");	
		Pattern pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+"");
		Matcher matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
 
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll(""+feiMengLetterExcludeControlSymbol+"", "");
		fullString1 = fullString1.replaceAll(""+feiMengLetterExcludeControlSymbol+"", "");
		fullString1 = fullString1.replaceAll(""+mengWenLeftAndControlSymbol+"", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+""+mengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+""+mengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		fullString1 = fullString1.replaceAll("", "");
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		fullString1 = fullString1.replaceAll("", "");
		fullString1 = fullString1.replaceAll("", "");
		pattern = Pattern.compile(""+mengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile("");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+mengWenLeftAndControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+mengWenLeftAndControlSymbol+""+feiMengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
		pattern = Pattern.compile(""+mengLetterExcludeControlSymbol+"");
		matcher = pattern.matcher(fullString1);
		while (matcher.find()) {
			String t = matcher.group(1);
			t = t.replaceAll("", "");
			fullString1 = fullString1.substring(0, matcher.start(1)) + t + fullString1.substring(matcher.end(1));
			matcher = pattern.matcher(fullString1);
		}
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     fullString1 = fullString1.replaceAll("", "");
	     ucs.setUtf8String(fullString1.trim());
		return ucs;
	}
	
	private static UTF8CharacterBuffer convertToUTF8(StringBuffer menkString,String previousString,boolean yinjinflag)throws Exception{
		UTF8CharacterBuffer ucb = new UTF8CharacterBuffer(); 
		String[] utf8StringByChar = new String[50];
		StringBuffer utf8String = new StringBuffer();

		MKtoUnicodeCharBean bean = null;
		MKtoUnicodeCharBean beanP = null;
		MKtoUnicodeCharBean beanN = null;
		char[] chars = menkString.toString().toCharArray();
		int characterSum=0;
		int characteristic=0;
		boolean boolZWJBack = false;
		boolean boolZWJFront = false;
		boolean boolPosition = true;
		boolean boolPrevious = true;
		boolean boolNext     = true;
		boolean boolSyllable = true;
		boolean boolRull = true;
		int last  = chars.length-1;
		int start = 0;
		int i     = 0;
		int k     = 0;
		int len   = last - start + 1;
		if(len==1){
			bean = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i] - menkMinCode);
			if(bean.getPosition()!=4&&!previousString.equals("")){
				if(bean.getPosition()==1){
					utf8StringByChar[i] = utf8CodeToString(bean.getUnicode())+utf8CodeToString("");
				}else if(bean.getPosition()==3){
					utf8StringByChar[i] = utf8CodeToString("")+utf8CodeToString(bean.getUnicode());
				}else{
					utf8StringByChar[i] = utf8CodeToString("")+utf8CodeToString(bean.getUnicode())+utf8CodeToString("");
				}
			}else{
				utf8StringByChar[i] = utf8CodeToString(bean.getUnicode());
			}
		}
		else{
			for(i=start;i<=last;i++){
				boolPosition = true;
				boolPrevious = true;
				boolNext     = true;
				boolSyllable = true;
				boolRull = true;
				
				beanN = null;
				beanP = null;
				
				boolZWJBack = false;
				boolZWJFront = false;

				bean = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i] - menkMinCode);


				if(i>start){beanP = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i-1] - menkMinCode);}
				if(i<last){
					beanN = (MKtoUnicodeCharBean) mk2utf8list.get(chars[i+1] - menkMinCode);
				}

				MKtoUnicodeCharBean computed = new MKtoUnicodeCharBean();
				if(i==start&&(i==last||beanN==null||beanN.getPosition()==1||beanN.getPosition()==4)){
					computed.setPosition(4);
				}else if(i==start){
					computed.setPosition(1);
				}else if(i==last){
					computed.setPosition(3);
				}else{
					computed.setPosition(2);
				}
				if(i>=start+1){
					computed.setPrevious(beanP.getPhoneme());
				}
				if(i<=len-2){
					computed.setNext(beanN.getPhoneme());
				}
				if(i==start+1&&beanP.getPhoneme()==2){
					computed.setSyllable(1);
				}else{
					computed.setSyllable(2);
				}
				if (!(Arrays.binarySearch(hg100Code,chars[i])>=0&&(beanN!=null&&beanN.getCharacter()==10000))) {
					characterSum += bean.getCharacter();
				}
				if(characterSum==0){
					characteristic = 0;
				}else if(characterSum%10000==0){
					characteristic = 3;
				}else if(characterSum%100==0){
					characteristic = 2;
				}else if(characterSum%10000%100!=0&&characterSum%10000/100!=0){
					characteristic = 4;
				}else{
					characteristic = 1;
				}

				if(beanN==null||beanN.getPosition()==1||beanN.getPosition()==4){
					computed.setPosition(3);
				}
				if(bean.getPosition()==3){
					computed.setPosition(3);
				}
				if(bean.getPosition()==4){
					computed.setPosition(4);
				}
				
				if(bean.getPosition()!=0&&bean.getPosition()!=computed.getPosition()){
					boolPosition = false;
				}			
				if(bean.getPrevious()!=0&&bean.getPrevious()!=computed.getPrevious()){
					boolPrevious = false;
				}
				if(bean.getNext()!=0&&bean.getNext()!=computed.getNext()){
					boolNext     = false;
				}
				if(bean.getSyllable()!=0&&bean.getSyllable()!=computed.getSyllable()){
					boolSyllable = false;
				}
				
				boolRull =	(boolPosition && boolPrevious && boolNext && boolSyllable);
				// no rule matched: retry with the alternative entry for this glyph
				if(!boolRull && Arrays.binarySearch(repetitionRullMenkCode,chars[i])>=0){
					for(k=repetitionRullStartIndex;k<mk2utf8list.size();k++){
						MKtoUnicodeCharBean beanTemp = (MKtoUnicodeCharBean) mk2utf8list.get( k);
						if(beanTemp.getMenkchar()==chars[i]){
							bean = beanTemp;
							break;
						}
					}
					
					boolPosition = true;
					boolPrevious = true;
					boolNext     = true;
					boolSyllable = true;
					boolRull = true;
					if(bean.getPosition()!=0&&bean.getPosition()!=computed.getPosition()){
						boolPosition = false;
					}			
					if(bean.getPrevious()!=0&&bean.getPrevious()!=computed.getPrevious()){
						boolPrevious = false;
					}
					if(bean.getNext()!=0&&bean.getNext()!=computed.getNext()){
						boolNext     = false;
					}
					if(bean.getSyllable()!=0&&bean.getSyllable()!=computed.getSyllable()){
						boolSyllable = false;
					}
					boolRull =	(boolPosition && boolPrevious && boolNext && boolSyllable);
				}
				
				if(!boolPosition){
					if(computed.getPosition()>=3 && bean.getPosition()<=2){
						boolZWJBack = true;				
					}
					if(!previousString.equals("")&&(computed.getPosition()==1||computed.getPosition()==4) && (bean.getPosition()==2||bean.getPosition()==3)){
						boolZWJFront = true;				
					}
				}
				utf8StringByChar[i]="";
				if(boolZWJFront){  
					utf8StringByChar[i] += utf8CodeToString("");
				}
 				
				utf8StringByChar[i] += utf8CodeToString(bean.getUnicode());
				
				if(i<chars.length-1 && chars[i]==58144 && (chars[i+1]==57979||chars[i+1]==57982||chars[i+1]==57983
						||chars[i+1]==57984||chars[i+1]==57986)){ 
					utf8StringByChar[i] += utf8CodeToString("");
				}
				
				if(chars[i]==58047||chars[i]==58131){
					if( beanN!=null  && beanN.getPhoneme()==2 ){
						if( !beanN.getUnicode().equals("") ){
							utf8StringByChar[i] += utf8CodeToString("");
						}
					}
				}

				if(boolZWJBack && chars[i]!=58070){
					utf8StringByChar[i] += utf8CodeToString("");
				}else if(boolZWJBack && chars[i]==58070){
					utf8StringByChar[i] = utf8CodeToString("");
				}
				
			
				if(i>start){
					if((chars[i-1]==58040||chars[i-1]==58042||chars[i-1]==58048)
							&&(chars[i]==58095||chars[i]==58096)){
						utf8StringByChar[i-1] = utf8CodeToString("");
						utf8StringByChar[i] = "";
					}else if(beanP.getPhoneme()==1 && (chars[i]==57960 || chars[i]==57971)){
						utf8StringByChar[i] = utf8CodeToString("");
					}else if(chars[i-1]==57969&&(chars[i]==58156||chars[i]==58153||chars[i]==58032)){
						utf8StringByChar[i-1] = utf8CodeToString("");
						utf8StringByChar[i] = "";
					}else if(chars[i-1]==57969&&(chars[i]==58183||chars[i]==58190)){
						utf8StringByChar[i-1] = utf8CodeToString("");
						utf8StringByChar[i] = "";
					}
				}
				
				// a final or isolated form ends the current word
				if(i<last && (bean.getPosition()>=3 || (beanN!=null && (beanN.getPosition()==1||beanN.getPosition()==4)))){
					String utf8Word = getUTF8StringByWord(menkString.substring(start,i+1),yinjinflag);
					if( utf8Word.equals("")){
						utf8String.append(getString(utf8StringByChar,start,i+1));
						utf8String.append(" ");
						if( characteristic==4){ 
							ucb.setCharacter(true);
						}
					}else{
						utf8String.append(utf8Word);
						utf8String.append(" ");
					}
					start = i+1;
					characterSum = 0;
				}
			}
			utf8String.append(getString(utf8StringByChar,start,i));
			if( characteristic==4){ 
				ucb.setCharacter(true);
			}
		}
		if(len==1){
			utf8String.append(utf8StringByChar[0]);
		} 
		ucb.setUtf8String(utf8String);
		return ucb;
	}
	
	private static StringBuffer getString(String[] utf8StringByChar,int start,int i){
		StringBuffer utf8String=new StringBuffer();
		int j;
		for(j=start;j<=i-1;j++){
			utf8String.append(utf8StringByChar[j]);
		}
		return utf8String;
	}
	
	private static String utf8CodeToString(String utf8String) throws Exception{
		String utf8CharacterString = "";
		int i,utf8Code;
		String utf8;
		for(i=0;i<utf8String.length();i+=4){
			utf8 = utf8String.substring(i,i+4);
			utf8Code = Integer.parseInt(utf8,16);
			utf8CharacterString += (char)utf8Code;
		}
		return utf8CharacterString;
	}
    public static void menkToUTF8ByFile( String filePath,String charSet,boolean yiinjinflag,boolean feimengflag ){
    	 
    	FileOutputStream fosWrite1 = null;
    	FileOutputStream fosWrite2 = null;
    	FileInputStream fosRead = null;
    	BufferedReader dr = null;
    	try{
    		
    		  fosRead = new FileInputStream(filePath );
    		  fosWrite1 = new FileOutputStream( filePath.substring(0,filePath.length()-4)+
                                                        "",false);
    	      fosWrite2 = new FileOutputStream( filePath.substring(0,filePath.length()-4)+
                                                        "",false);
              dr = new BufferedReader(new InputStreamReader(fosRead,charSet));
         
             String line = dr.readLine();
        	byte[] newline = "\r\n".getBytes();
             while( line != null ){
                UTF8CharacterString us = MKtoUnicodeByRuleList.getUTF8Character(line,yiinjinflag);
                if(us!=null){
                String utf8String = us.getUtf8String();
                
                	if( utf8String != null ){
                  byte[] bytes = utf8String.getBytes();
                  fosWrite1.write( bytes );
                  fosWrite1.write( newline );
                  String latin = LatinToUnicodeRuleList.getLatinString(utf8String,feimengflag);
                  bytes = latin.getBytes();
                  fosWrite2.write(bytes);
                  fosWrite2.write(newline);
                	}
                }else{
                	fosWrite1.write(newline);
                	fosWrite2.write(newline);
                }
                                
                line = dr.readLine();
             }
    	  
    	}catch( Exception e ){
    		e.printStackTrace();
    	}finally{
    		try{
    		   dr.close();
    		   fosRead.close();
    		   fosWrite1.close();
    		   fosWrite2.close();
    		}catch( Exception e ){
    			e.printStackTrace();
    		}
    	}
    }
    public static String getUTF8String(String menkString,boolean yiinjinflag ){
		String utf8String = "";
		try{
		UTF8CharacterString us = MKtoUnicodeByRuleList.getUTF8Character(menkString,yiinjinflag);
		if(us != null ){
            utf8String = us.getUtf8String();
        }
		}catch(Exception e ){
			e.printStackTrace();
		}
		return utf8String;
		
	}
    private void test1() throws Exception{
    	 String menkString = ""+
		          "";
    	
    	menkString = menkString.trim();
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString,false).getUtf8String();
       System.out.println(utf8String);
    }
    private void test2()throws Exception{
    	String menkString = ""+
    	"";
		menkString = menkString.trim();
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString,false).getUtf8String();
    	System.out.println(utf8String);
    	System.out.println(LatinToUnicodeRuleList.getLatinString(utf8String,false));
    }
    private void test3()throws Exception{
    	String filePath1 = ""; 
    	String filePath2 = ""; 
         menkToUTF8ByFile(filePath1,"",false,false);
         menkToUTF8ByFile(filePath2,"",false,false); 
    } 
    private void test4() throws Exception{
    	String menkString1 = ""  +
    	                  "";
    	String menkString2 = ""  +
           "";
    	String menkString = ""+
    	"";
    	menkString2 = menkString2.trim();
    	System.out.println(menkString2);
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString2,false).getUtf8String();
        System.out.println(utf8String);
        System.out.println(LatinToUnicodeRuleList.getLatinString(utf8String,false));
    }
    private void test5(){
    	String menkString = ""+
    	"";
       
		 
        String utf8String = MKtoUnicodeByRuleList.getUTF8Character(menkString,false).getUtf8String();
    	System.out.println( utf8String);
    	System.out.println(LatinToUnicodeRuleList.getLatinString(utf8String,true));
    }
    
    
    public static void main(String[] args) throws Exception{
    	MKtoUnicodeByRuleList biz = new MKtoUnicodeByRuleList();
    	biz.test4();
    	
    }
    
}
