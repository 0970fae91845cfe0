/*
 * Removes suffix components from the end of a word. The component lists come from AddcompoListBiz
 * and are cached in static fields. getVerbRoot peels components off repeatedly and returns the
 * root that is left. getSegTag peels them one at a time and builds slash-separated form and tag
 * strings in a caller-supplied two-element array, with setSegTag doing the prepending. getVerb1
 * and getVerb2 instead record in a Wordseg every single list entry that matches the end of the
 * normalised word. All state is static, so whichever method runs first loads a list and the later
 * calls reuse it.
 */
package com.lanrizo.segmentation.biz;

import com.telveno.suffix.dao.AddcompoListBiz;
import com.telveno.suffix.entity.AddcompoBean;
import com.lanrizo.adjust.LatinCompareString;
import com.lanrizo.segmentation.entity.Wordseg;

import java.util.List;

public class SegmentationBiz{

	/**
	 * Source of the component lists. getAddCompoList reads through it on each call, while the
	 * other methods cache what it returns.
	 */
	private static AddcompoListBiz addCompoMap=new AddcompoListBiz();

	public static List getAddCompoList() throws Exception {
		return addCompoMap.getAddCompoList();
	}	

	/**
	 * Returns root with matching components removed from its end. Every entry is tried in list
	 * order. On a match the remainder is reduced further by recursion, and the loop then tests the
	 * later entries against that shorter root. Example with an entry CI: ABCI0 does not end in CI,
	 * but dropping the trailing 0 gives ABCI, which leaves AB.
	 */
	public static String getVerbRoot(String root)throws Exception{
		
		if(verbComponentAllList==null)
			verbComponentAllList=addCompoMap.getAddVerbOdoDgbrCompoAllList();
		
		for(int i=0;i<verbComponentAllList.size();i++){
			AddcompoBean compoBean=(AddcompoBean)verbComponentAllList.get(i);
			if(root.endsWith(compoBean.getGalig().trim())){
				root=root.substring(0,root.length()-compoBean.getGalig().trim().length());
				root=getVerbRoot(root);
				 
			}else if(root.endsWith("0")||root.endsWith("O")||root.endsWith("V")||root.endsWith("U")){
				String root2=root.substring(0,root.length()-1);
				if(root2.endsWith(compoBean.getGalig().trim())){
					root=root2.substring(0,root2.length()-compoBean.getGalig().trim().length());
					root=getVerbRoot(root);
					
				}
			}else if((root.endsWith("A")||root.endsWith("E"))&&!root.endsWith("_A")&&!root.endsWith("_E")){
				// retry with an underscore inserted before the trailing A/E
				String root2 = root.substring(0, root.length() - 1)+"_"+root.substring(root.length() - 1);
				if(root2.endsWith(compoBean.getGalig().trim())){
					root=root2.substring(0,root2.length()-compoBean.getGalig().trim().length());
					root=getVerbRoot(root);
				}
			}
		}
		return root;
	}	
	/**
	 * Loaded on first use by getVerbRoot, getSegTag or getVerb1 and then kept for the life of the
	 * class.
	 */
	private static List verbComponentAllList=null;
	/**
	 * Loaded on first use by getVerb2 only.
	 */
	private static List verbComponentUndusu1List=null;
	/**
	 * Builds segTag[0] from the peeled forms and segTag[1] from their tags, prepending each piece
	 * so the strings read in word order. A null or blank seg leaves the array unchanged.
	 */
	public static void getSegTag(String seg,String[] segTag){
		if(seg==null||seg.trim().equals(""))	
			return;
		if(segTag==null)
		     segTag=new String[]{"",""};
		
		// These bare segments get fixed tags without any list lookup, and always with a trailing
		// slash. For example, V on an empty array gives V/ and Zv1/.
		if(seg.equals("0")||seg.equals("V")){
			segTag[0]="V/"+segTag[0];
			segTag[1]="Zv1/"+segTag[1];
			return;
		}
		else if(seg.equals("O")||seg.equals("U")){
			segTag[0]="U/"+segTag[0];
			segTag[1]="Zv1/"+segTag[1];
			return;
		}
		else if(seg.equals("BO")||seg.equals("BU")){
			segTag[0]="BO/"+segTag[0];
			segTag[1]="Zs2/"+segTag[1];
			return;
		}
		else if(seg.equals("GO")||seg.equals("GU")){
			segTag[0]="GO/"+segTag[0];
			segTag[1]="Zs1/"+segTag[1];
			return;
		}
		
		if(verbComponentAllList==null)
			verbComponentAllList=addCompoMap.getAddVerbOdoDgbrCompoAllList();
   
		// Only the first entry that matches in one of the three ways is used. The remainder is
		// tagged by recursion and the loop stops.
		for(int i=0;i<verbComponentAllList.size();i++){
			AddcompoBean compoBean=(AddcompoBean)verbComponentAllList.get(i);
			if(seg.endsWith(compoBean.getGalig().trim())){
				seg=seg.substring(0,seg.length()-compoBean.getGalig().trim().length());

				// Tagging before recursing puts the remainder's pieces in front of this one, which
				// keeps word order.
				setSegTag(segTag, compoBean);
				
				if(!seg.equals(""))
				    getSegTag(seg,segTag);
				
				break;
			}else if(seg.endsWith("A") || seg.endsWith("E") ){
				if(!seg.endsWith("_A") && !seg.endsWith("_E")){
					String seg2 = seg.substring(0, seg.length() - 1)+"_"+seg.substring(seg.length() - 1);
					if(seg2.endsWith(compoBean.getGalig().trim())){
						seg=seg2.substring(0,seg2.length()-compoBean.getGalig().trim().length());
					
						setSegTag(segTag, compoBean);
					
						if(!seg.equals(""))
							getSegTag(seg,segTag);
					
						break;
					}					
				}
			}else if(seg.endsWith("0")||seg.endsWith("V")){
				String seg2=seg.substring(0,seg.length()-1);
				if(seg2.endsWith(compoBean.getGalig().trim())){
					seg=seg2.substring(0,seg2.length()-compoBean.getGalig().trim().length());
					
					// An empty segTag[1] means nothing has been tagged yet. The pieces then end
					// without a trailing "/", otherwise they are joined to the rest with "/".
					if(segTag[1].equals("")){
						segTag[0]=compoBean.getGalig()+"/V";
						segTag[1]=compoBean.getTemdeg()+"/Zv1";
					}else{
						segTag[0]=compoBean.getGalig()+"/V/"+segTag[0];
						segTag[1]=compoBean.getTemdeg()+"/Zv1/"+segTag[1];
					}
					
                    if(!seg.equals(""))
				        getSegTag(seg,segTag);
					
					break;
				}
			}else if(seg.endsWith("O")||seg.endsWith("U")){
				String seg2=seg.substring(0,seg.length()-1);
				if(seg2.endsWith(compoBean.getGalig().trim())){
					seg=seg2.substring(0,seg2.length()-compoBean.getGalig().trim().length());

					if(segTag[1].equals("")){
						segTag[0]=compoBean.getGalig()+"/U";
						segTag[1]=compoBean.getTemdeg()+"/Zv1";
					}else{
						segTag[0]=compoBean.getGalig()+"/U/"+segTag[0];
						segTag[1]=compoBean.getTemdeg()+"/Zv1/"+segTag[1];
					}
					
					if(!seg.equals(""))
					    getSegTag(seg,segTag);
					
					break;
				}
			}			
				
		}

	}
	
	/**
	 * Prepends the bean's form to segTag[0] and a tag to segTag[1]. CI and the forms GA, G_A and
	 * GE get fixed tags in place of their temdeg value.
	 */
	private static void setSegTag(String[] segTag, AddcompoBean compoBean) {
		if (segTag[1].equals("")) {
			segTag[0] = compoBean.getGalig();
			
			if (compoBean.getGalig().equals("CI")) {
				segTag[1] = "Fs12|Fi22";
			} else if (compoBean.getGalig().equals("G_A")
					|| compoBean.getGalig().equals("GA")
					|| compoBean.getGalig().equals("GE")) {
				segTag[1] = "Fe13|Ft22";
			} else {
				segTag[1] = compoBean.getTemdeg();
			}
		} else {
			segTag[0] = compoBean.getGalig() + "/" + segTag[0];
			
			if (compoBean.getGalig().equals("CI")) {
				segTag[1] = "Fs12|Fi22/" + segTag[1];
			} else if (compoBean.getGalig().equals("G_A")
					|| compoBean.getGalig().equals("GA")
					|| compoBean.getGalig().equals("GE")) {
				segTag[1] = "Fe13|Ft22/" + segTag[1];
			} else {
				segTag[1] = compoBean.getTemdeg() + "/" + segTag[1];
			}
		}		
	}

	
	/**
	 * For each entry of the full list, compares the normalised source word with the entry's form.
	 * The word passes through the three LatinCompareString steps using yinyang. The form passes
	 * through replace2 and a D-to-T change. Each match stores the stem, the raw form and the tag
	 * at slot count, then advances count.
	 */
	public static void getVerb1(Wordseg wordseg,int yinyang) {
		String word, seg;
		if(verbComponentAllList==null)
			verbComponentAllList=addCompoMap.getAddVerbOdoDgbrCompoAllList();
		// Count restarts at 0, and slots beyond the new count keep their older values.
		wordseg.setCount(0);
		
		for (int i = 0; i < verbComponentAllList.size(); i++) {
			AddcompoBean compoBean = (AddcompoBean) verbComponentAllList.get(i);
			word=wordseg.getSrcWord().trim();
			seg=compoBean.getGalig().trim();
			
			word=LatinCompareString.replace1(word);
			word=LatinCompareString.replace2(word);
			word=LatinCompareString.replace3(word,yinyang);
			
			seg=LatinCompareString.replace2(seg);
			
			// Example: a form holding DA after replace2 is compared with TA in its place.
			if(seg.contains("D")){
				seg=seg.replaceAll("DA","TA");
				seg=seg.replaceAll("DE","TE");
				seg=seg.replaceAll("DV","TV");
				seg=seg.replaceAll("DU","TU");				
			}
			
			if (word.endsWith(seg)){
				// The stem is cut from the original trimmed word, using the normalised word's
				// length minus the trimmed form's length.
				wordseg.getGanWord()[wordseg.getCount()]=wordseg.getSrcWord().trim().substring(0,word.length()-compoBean.getGalig().trim().length());
				wordseg.getSeg()[wordseg.getCount()]=compoBean.getGalig().trim();
				wordseg.getSegTag()[wordseg.getCount()]=compoBean.getTemdeg();

				wordseg.setCount(wordseg.getCount()+1);				
			}					
		}
	}

	/**
	 * Matches like getVerb1 but over the Undusu1 list. Underscores are removed from the form both
	 * when comparing and when measuring the stem, while the stored segment keeps them. Example:
	 * G_A is compared as GA and cuts two characters.
	 */
	public static void getVerb2(Wordseg wordseg,int yinyang) {
		String word, seg;
		if(verbComponentUndusu1List==null)
			verbComponentUndusu1List=addCompoMap.getAddVerbCompoUndusu1List();
		wordseg.setCount(0);
		
		for (int i = 0; i < verbComponentUndusu1List.size(); i++) {
			AddcompoBean compoBean = (AddcompoBean) verbComponentUndusu1List.get(i);
			word=wordseg.getSrcWord().trim();
			seg=compoBean.getGalig().trim().replace("_", "");
			
			word=LatinCompareString.replace1(word);
			word=LatinCompareString.replace2(word);
			word=LatinCompareString.replace3(word, yinyang);
			
			seg=LatinCompareString.replace2(seg);
			
			if(seg.contains("D")){
				seg=seg.replaceAll("DA","TA");
				seg=seg.replaceAll("DE","TE");
				seg=seg.replaceAll("DV","TV");
				seg=seg.replaceAll("DU","TU");				
			}
			
			if (word.endsWith(seg)){
				wordseg.getGanWord()[wordseg.getCount()]=wordseg.getSrcWord().trim().substring(0,word.length()-compoBean.getGalig().trim().replace("_","").length());
				wordseg.getSeg()[wordseg.getCount()]=compoBean.getGalig().trim();
				wordseg.getSegTag()[wordseg.getCount()]=compoBean.getTemdeg();

				wordseg.setCount(wordseg.getCount()+1);				
			}					
		}
	}
}
