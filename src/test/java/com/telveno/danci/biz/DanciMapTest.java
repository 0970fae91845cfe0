/*
 * Checks DanciMap's lookups, which return DanciBean entries with a Latin spelling and a cizhui
 * suffix. The cases are verbs completed with a final HV or HU, and words filtered by part.
 */
package com.telveno.danci.biz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.telveno.danci.entity.DanciBean;

class DanciMapTest {

	private final DanciMap map = new DanciMap();

	/**
	 * Joins latin1+cizhui of each entry, so an empty result gives an empty string.
	 */
	private static String found(List list) {
		String s = "";
		for (Object o : list) {
			DanciBean bean = (DanciBean) o;
			s += bean.getLatin1() + "+" + bean.getCizhui() + " ";
		}
		return s.trim();
	}

	@Test
	void addHVU() {
		// When the suffix argument is HV or HU, only that ending is tried; BICI has an HU entry,
		// so asking for HV finds nothing.
		assertEquals("SVRVHV+HV", found(map.getDanciListByLatinAddHVU(1, "SVRV", "HV")));
		assertEquals("BICIHU+HU", found(map.getDanciListByLatinAddHVU(1, "BICI", "HU")));
		// 只查给定的词尾
		assertEquals("", found(map.getDanciListByLatinAddHVU(1, "BICI", "HV")));
		// 其它后缀：HV、HU都试，后缀记为cizhui
		assertEquals("SVRVHV+N_A", found(map.getDanciListByLatinAddHVU(1, "SVRV", "N_A")));
		// With mode 2, BVL matches the entry B0LHV, the same 0-as-V matching WordSegDicMapTest
		// shows for M0nG0L. A null suffix finds nothing.
		assertEquals("B0LHV+GSAN", found(map.getDanciListByLatinAddHVU(2, "BVL", "GSAN")));
		assertEquals("", found(map.getDanciListByLatinAddHVU(1, "B0L", null)));
	}

	@Test
	void latinAndPart() {
		assertEquals("M0RI+N", found(map.getDanciListByLatinAndPart(1, "M0RI", "N", "N")));
		// Mode 3 lets SIN_A find SIN_E, and the fourth argument becomes the cizhui. A part that
		// does not match the entry, such as A for M0RI, finds nothing.
		assertEquals("SIN_E+HEN", found(map.getDanciListByLatinAndPart(3, "SIN_A", "A", "HEN")));
		assertEquals("", found(map.getDanciListByLatinAndPart(1, "M0RI", "A", "N")));
	}

	@Test
	void setCizhuiFromEnding() {
		// The cizhui is taken from the final HV or HU of the given spelling, and a non-verb such
		// as GER gives one entry whose part is N.
		assertEquals("SVRVHV+HV", found(map.getDanciListByLatinSetCizhui(1, "SVRVHV")));
		assertEquals("HELEHU+HU", found(map.getDanciListByLatinSetCizhui(1, "HELEHU")));
		assertEquals("B0LHV+HV", found(map.getDanciListByLatinSetCizhui(2, "BVLHV")));
		List nouns = map.getDanciListByLatinSetCizhui(1, "GER");
		assertEquals(1, nouns.size());
		assertEquals("N", ((DanciBean) nouns.get(0)).getPart());
		// 非动词不带上次查询留下的后缀
		map.getDanciListByLatinAndPart(1, "M0RI", "N", "N");
		assertEquals("M0RI+null", found(map.getDanciListByLatinSetCizhui(1, "M0RI")));
		// An unknown word gives an empty list, not null.
		assertTrue(map.getDanciListByLatinSetCizhui(1, "XYZ").isEmpty());
	}
}
