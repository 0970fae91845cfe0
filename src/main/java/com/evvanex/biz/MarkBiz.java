/*
 * Converts part-of-speech style marks between a fine-grained tag set, a coarser "316" tag set and
 * single-letter classes, and builds candidate mark lists for tagging. The simplifyMark methods
 * rewrite one mark. simplifyMarksList316 rewrites a space-separated list, and the
 * getCandidateMarks methods combine a mark with alternative parts and a full tag inventory. All
 * state is static strings built once at class load and never changed afterwards, so calls need no
 * order.
 */
package com.evvanex.biz;

import java.util.regex.Pattern;

import util.array.UtilArray;

public class MarkBiz {
	private static String partOneAll = "Ac Ai Ax Cj Cr Ca Cb Cx Cz Cc Cd Cv Ga Gx Gc Gs Gg Gm Gt Gj Gd Gb Go H Is Id M Ne1 Ne2 Nt1 Nt2 Nt3 Nt4 Oa Od On Rj Rb Ra Rx Ri Rt Ro Rv Sh Sb Sa Sf Sd Su Sq Sc Sx St Ss Sj Sg Ss T Db Dx Dc Dd Do Dq Qn Qc Qv Ud Ub Ve1 Ve2 Vx Vz Vt L Em Eg Et Wp Wu P";
	private static String part316OneAll = "Ac Ax H I M Ne Nt1 Nt2 Nt3 Nt4 O Cj Ca Rj Rb Ra Rt Ga Gx Gc Gs Gg Gm Gt Gj Gd Gb Go S T D Qn Qv U Ve Vx Vz Vt L Em Eg Et Wp Wu P";
	private static String partSEAll = "P-S P-E Nt1-S Nt1-E Nt2-S Nt2-E Nt3-S Nt3-E Nt4-S Nt4-E Xn-S Xn-E Xa-S Xa-E J-S J-E Yn-S Yn-E Ya-S Ya-E Yr-S Yr-E Yo-S Yo-E Yv-S Yv-E Yd-S Yd-E L-S L-E";
	/**
	 * Static fields initialize top to bottom, so partOneAll and partSEAll must stay declared above
	 * these concatenations; a forward reference here does not compile.
	 */
	private static String partAll = partOneAll + " " + partSEAll;
	private static String part316All = part316OneAll + " " + partSEAll;
	public static String namedEntityParts = "P-S P-E Nt1-S Nt1-E Nt2-S Nt2-E Nt3-S Nt3-E Nt4-S Nt4-E P Nt1 Nt2 Nt3 Nt4";
	
	private static String mark1LTo23L(String mark){
		// Only reached with a single character, so exactly one rule fires: no replacement contains
		// a later uppercase target, e.g. "A" becomes "Ac" and the later "C" rule leaves it alone
		// since only a lowercase c follows. Letters without a rule, such as "P", pass through
		// unchanged.
		mark=mark.replaceAll("V", "Ve1");
		mark=mark.replaceAll("N", "Ne1");
		
		mark=mark.replaceAll("A", "Ac");
		mark=mark.replaceAll("D", "Db");
		mark=mark.replaceAll("R", "Rj");
		mark=mark.replaceAll("U", "Ud");
		mark=mark.replaceAll("I", "Is");
		mark=mark.replaceAll("O", "Oa");
		mark=mark.replaceAll("Q", "Qn");
		mark=mark.replaceAll("S", "Sh");
		mark=mark.replaceAll("C", "Cj");
		mark=mark.replaceAll("G", "Ga");
		
		return mark;
	}
	
	private static String mark1LTo316(String mark){
		// Only the classes that the 316 set splits get a default subtype; D, S, I, O and U stay
		// single letters because part316OneAll lists them that way.
		mark=mark.replaceAll("V", "Ve");
		mark=mark.replaceAll("N", "Ne");
		
		mark=mark.replaceAll("A", "Ac");
		mark=mark.replaceAll("C", "Cj");
		mark=mark.replaceAll("G", "Ga");
		mark=mark.replaceAll("R", "Rj");
		
		mark=mark.replaceAll("Q", "Qn");

		return mark;
	}

	public static String simplifyMarksList316(String marks){
		// Patterns match anywhere in the string, not per token. Order matters: "Ro" becomes "Rb"
		// before "R[xi]" runs, and "Rv" is moved to the verb tag "Vt". Example: "Ne1 Ne2 Rx Cd"
		// becomes "Ne Ne Rj Cj".
		marks=marks.replaceAll("Ne[12]", "Ne");
		marks=marks.replaceAll("Ve[12]", "Ve");
		marks=marks.replaceAll("Ai", "Ax");
		marks=marks.replaceAll("Qc", "Qn");
		
		marks=marks.replaceAll("Ro", "Rb").replaceAll("R[xi]", "Rj").replaceAll("Rv", "Vt");
		marks=marks.replaceAll("C[zd]", "Cj").replaceAll("C[rbvxc]", "Ca");
		marks=marks.replaceAll("D[xcbodq]", "D").replaceAll("O[nad]", "O").replaceAll("S[abuxtdfjgqhsc]", "S");
		marks=marks.replaceAll("I[sd]", "I").replaceAll("U[bd]", "U");
		// Duplicates created by the collapsing are removed, then the tokens are rejoined with
		// single spaces and the trailing space trimmed.
		String[] uniqueMarks=UtilArray.array_unique(marks.split(" "));
		marks="";
		for(int i=0;i<uniqueMarks.length;i++){
			marks+=uniqueMarks[i]+" ";
		}
		return marks.trim();
	}

	//Fi未处理
	public static String simplifyMark(String mark){
		// Marks starting with W or E are returned unchanged. A one-letter class expands to its
		// default subtype, e.g. "V" to "Ve1". Any "Fp..." mark collapses to "Fp", and other F
		// marks longer than three characters are cut to three, e.g. "Fabc" to "Fab".
		if(!mark.startsWith("W") && !mark.startsWith("E")){
			if(mark.length()==1){
				mark=mark1LTo23L(mark);
			}else if(mark.startsWith("Fp")){
				mark="Fp";
			}else if(mark.startsWith("F") && mark.length()>3){
				mark=mark.substring(0,3);
			}
		}
		
		return mark;
	}
	public static String simplifyMark316(String mark){
		// Same rules as simplifyMark, except that one-letter classes expand through the 316 table,
		// e.g. "V" to "Ve".
		if(!mark.startsWith("W") && !mark.startsWith("E")){
			if(mark.length()==1){
				mark=mark1LTo316(mark);
			}else if(mark.startsWith("Fp")){
				mark="Fp";
			}else if(mark.startsWith("F") && mark.length()>3){
				mark=mark.substring(0,3);
			}
		}
		
		return mark;
	}
	//单字符转换的识别规则
	public static String simplifyMark1L(String mark){
		// The Ne check runs first, so "Ne1" yields "Ne" while "Nt1" is left as is. Verb marks keep
		// two characters ("Ve1" to "Ve"), and Y marks become "P". Marks starting with any listed
		// letter keep only that letter, e.g. "Rj" to "R" and "Fp" to "F".
		if(!mark.startsWith("W") && !mark.startsWith("E")){
			if(mark.startsWith("Ne")){
				mark="Ne";
			}else if(mark.startsWith("V") && mark.length()>1){
				mark=mark.substring(0,2);
			}else if(mark.startsWith("Y")){
				mark="P";
			}else if(Pattern.matches("[AQORDUGSCIF].*",mark)){
				mark=mark.substring(0,1);
			}
		}
		
		return mark;
	}

	public static String getCandidateMarksAll(String mark,String ambiguityParts){
		String candidateMarks;
		// The #4 prefix marks an unknown or placeholder mark; the later else-if sees it and
		// appends nothing more.
		if(mark==null || mark.equals("") || mark.equals("YYY") || mark.equals("P")){
			candidateMarks="#4 P "+partAll;	
		}else{
			candidateMarks=mark;
		}
		
		// The #n code separates the preferred candidates from the full inventory. It is #1 for a
		// class expansion or a mark with no alternatives, #2 when other parts were added, and #3
		// when the only part equals the mark.
		if(candidateMarks.equals("V")){
			candidateMarks="Ve1 Ve2 Vx Vz Vt"+" #1 "+partAll;	
		}else if(candidateMarks.equals("N")){
			candidateMarks="Ne1 Ne2 Nt1 Nt2 Nt3 Nt4"+" #1 "+partAll;	
		}else if(candidateMarks.equals("A")){
			candidateMarks="Ac Ai Ax"+" #1 "+partAll;	
		}else if(candidateMarks.equals("D")){
			candidateMarks="Db Dx Dc Dd Do Dq"+" #1 "+partAll;	
		}else if(candidateMarks.equals("R")){
			candidateMarks="Rj Rb Ra Rx Ri Rt Ro Rv"+" #1 "+partAll;	
		}else if(candidateMarks.equals("U")){
			candidateMarks="Ud Ub"+" #1 "+partAll;	
		}else if(candidateMarks.equals("I")){
			candidateMarks="Is Id"+" #1 "+partAll;	
		}else if(candidateMarks.equals("O")){
			candidateMarks="Oa Od On"+" #1 "+partAll;	
		}else if(candidateMarks.equals("Q")){
			candidateMarks="Qn Qc Qv"+" #1 "+partAll;	
		}else if(candidateMarks.equals("S")){
			candidateMarks="Sh Sb Sa Sf Sd Su Sq Sc Sx St Ss Sj Sg Ss"+" #1 "+partAll;	
		}else if(candidateMarks.equals("C")){
			candidateMarks="Cj Cr Ca Cb Cx Cz Cc Cd Cv"+" #1 "+partAll;	
		}else if(candidateMarks.equals("G")){
			candidateMarks="Ga Gx Gc Gs Gg Gm Gt Gj Gd Gb Go"+" #1 " +partAll;
		}else if(!candidateMarks.startsWith("#4")){
			if(ambiguityParts==null || ambiguityParts.equals("")){
				candidateMarks+=" #1 " +partAll;
			}else{
				// Example: mark "Rj" with ambiguityParts "Rj Vt" gives "Rj Vt #2 " followed by
				// partAll. A string of only spaces splits to an empty array and ends in #3.
				String[] parts=ambiguityParts.split(" ");
				if(parts.length>1){
					for(int j=0;j<parts.length ;j++){
						if(!parts[j].equals("") && !parts[j].trim().equals(mark)){
							candidateMarks+=" "+parts[j].trim();
						}
					}
					candidateMarks+=" #2 " +partAll;
				}else if(parts.length==1){
					if(!parts[0].equals("") && !parts[0].equals(mark)){
						// Logs to standard output that the word table holds a single part that
						// differs from the current mark.
						System.out.println("wordseg表只有一个词性，与当前词的词性不同"+mark+" "+parts[0]);
						candidateMarks+=" "+parts[0];
						candidateMarks+=" #2 " +partAll;
					}else{
						candidateMarks+=" #3 " +partAll;
					}
				}else{
					candidateMarks+=" #3 " +partAll;
				}
			}
		}
		
		return candidateMarks;
	}

	public static String getCandidateMarks316(String mark,String ambiguityParts){
		String candidateMarks;
		// Mirrors getCandidateMarksAll over the 316 inventory. D, U, I, O and S have no expansion
		// here, so "D" with no alternatives yields "D #1 " followed by part316All.
		if(mark==null || mark.equals("") || mark.equals("YYY") || mark.equals("P")){
			candidateMarks="#4 P "+part316All;	
		}else{
			candidateMarks=mark;
		}
		
		if(candidateMarks.equals("V")){
			candidateMarks="Ve Vx Vz Vt"+" #1 "+part316All;	
		}else if(candidateMarks.equals("N")){
			candidateMarks="Ne Nt1 Nt2 Nt3 Nt4"+" #1 "+part316All;	
		}else if(candidateMarks.equals("A")){
			candidateMarks="Ac Ax"+" #1 "+part316All;	
		}else if(candidateMarks.equals("R")){
			candidateMarks="Rj Rb Ra Rt"+" #1 "+part316All;	
		}else if(candidateMarks.equals("Q")){
			candidateMarks="Qn Qv"+" #1 "+part316All;
		}else if(candidateMarks.equals("C")){
			candidateMarks="Cj Ca"+" #1 "+part316All;
		}else if(candidateMarks.equals("G")){
			candidateMarks="Ga Gx Gc Gs Gg Gm Gt Gj Gd Gb Go" + " #1 " + part316All;
		}else if(!candidateMarks.startsWith("#4")){
			if(ambiguityParts==null || ambiguityParts.equals("")){
				candidateMarks+=" #1 " +part316All;
			}else{
				String[] parts=ambiguityParts.split(" ");
				if(parts.length>1){
					for(int j=0;j<parts.length ;j++){
						if(!parts[j].equals("") && !parts[j].trim().equals(mark)){
							candidateMarks+=" "+parts[j].trim();
						}
					}
					candidateMarks+=" #2 " +part316All;
				}else if(parts.length==1){
					if(!parts[0].equals("") && !parts[0].equals(mark)){
						System.out.println("wordseg表只有一个词性，与当前词的词性不同"+mark+" "+parts[0]);
						candidateMarks+=" "+parts[0];
						candidateMarks+=" #2 " +part316All;
					}else{
						candidateMarks+=" #3 " +part316All;
					}
				}else{
					candidateMarks+=" #3 " +part316All;
				}
			}
		}
		
		return candidateMarks;
	}
}
