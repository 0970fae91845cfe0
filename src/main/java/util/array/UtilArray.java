/*
 * Removes duplicate strings from an array. It passes the elements through an insertion-ordered
 * set, so each value keeps the position where it first appears.
 */
package util.array;

import java.util.LinkedHashSet;
import java.util.Set;

public class UtilArray {

	/**
	 * 数组去重，保持元素首次出现的顺序
	 * @param array 字符串数组
	 * @return 去重后的数组
	 */
	public static String[] array_unique(String[] array) {
		Set<String> set = new LinkedHashSet<String>();
		for (int i = 0; i < array.length; i++) {
			set.add(array[i]);
		}
		return set.toArray(new String[set.size()]);
	}
}
