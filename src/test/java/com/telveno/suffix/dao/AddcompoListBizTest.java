/*
 * Verifies AddcompoListBiz's suffix table and its filtered views. Each filter method must return
 * exactly the rows that a predicate on the bean fields selects from the full table.
 */
package com.telveno.suffix.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import com.telveno.suffix.entity.AddcompoBean;

class AddcompoListBizTest {

	private final AddcompoListBiz biz = new AddcompoListBiz();

	private static boolean verbClass(AddcompoBean b) {
		// Verb suffix tags are F followed by one of b, d, e, i, n, s or t.
		return b.getTemdeg().matches("F[bdeinst].*");
	}

	/** 过滤结果与按条件从全表选出的行完全一致 */
	private void assertPicks(List picked, Predicate<AddcompoBean> rule) {
		// Equal counts, together with every picked row passing the rule, show the filter returns
		// the matching rows. The rule must select at least one row, so an empty filter cannot
		// pass.
		List<AddcompoBean> all = biz.getAddCompoList();
		long expected = all.stream().filter(rule).count();
		assertTrue(expected > 0);
		assertEquals(expected, picked.size());
		for (Object o : picked) {
			assertTrue(rule.test((AddcompoBean) o), ((AddcompoBean) o).getGalig());
		}
	}

	@Test
	void tableLoads() {
		List<AddcompoBean> all = biz.getAddCompoList();
		// A second call gives the same size, and rows are numbered 1, 2, 3 and on with no gap,
		// each with a non-empty galig.
		assertEquals(all.size(), biz.getAddCompoList().size());
		for (int i = 0; i < all.size(); i++) {
			assertEquals(i + 1, all.get(i).getNO());
			assertFalse(all.get(i).getGalig().isEmpty());
		}
	}

	@Test
	void eachFilterPicksItsRows() {
		assertPicks(biz.getAddVerbAllCompoList(), b -> b.getPart().equals("V") && !b.getGalig().contains("-"));
		assertPicks(biz.getAddVerbOdoDgbrCompoAllList(), b -> b.getOdoDgbr().equals("Y") && !b.getGalig().contains("-") && verbClass(b));
		assertPicks(biz.getAddVerbCompoUndusu3List(), b -> b.getOdoDgbr().equals("Y") && !b.getGalig().contains("-") && verbClass(b) && b.getUndusu().equals("2"));
		assertPicks(biz.getAddVerbCompoUndusu1List(), b -> b.getOdoDgbr().equals("Y") && verbClass(b) && b.getUndusu().equals("1"));
		assertPicks(biz.getFujiaAllList(), b -> b.getOdoDgbr().equals("Y") && b.getGalig().startsWith("-"));
		assertPicks(biz.getCizhuiAllList(), b -> b.getOdoDgbr().equals("Y") && !b.getGalig().startsWith("-") && !verbClass(b));
		// 不再使用的行只在全部动词表中
		assertEquals(biz.getAddVerbAllCompoList().size() - 2, biz.getAddVerbOdoDgbrCompoAllList().size());
	}
}
