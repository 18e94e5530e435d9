/*
 * Holds a flat list of QuartersListData entries and derives two views from it: a list of their
 * names in the same order, and a tree that is built lazily and cached. In the tree, entries whose
 * parent id is "0" become roots, and the children of each entry are found by rescanning the whole
 * list for matching parent ids.
 */
package com.app.waterheating.bean;

import java.util.ArrayList;

public class QuartersListBean extends BaseListBeanO {

	private ArrayList<QuartersListData> list = new ArrayList<QuartersListData>();

	public ArrayList<QuartersListData> getList() {
		return list;
	}

	public void setList(ArrayList<QuartersListData> list) {
		this.list = list;
	}

	public ArrayList<String> getListItems() {
		ArrayList<String> list = new ArrayList<>();
		for (QuartersListData each : this.list) {
			list.add(each.getSyre_name());
		}
		return list;
	}

	private ArrayList<QuartersListData> nestedList;

	public ArrayList<QuartersListData> getNestedList() {
		// The tree is built only on the first call, so replacing the list with setList afterwards
		// leaves the returned tree unchanged.
		if (nestedList != null)
			return nestedList;
		nestedList = new ArrayList<>();
		search("0", nestedList);
		return nestedList;

	}

	/**
	 * This is a depth-first scan. Every entry needs a non-null parent id, or equals throws, and
	 * parent links must not form a cycle.
	 */
	private void search(String parent_id, ArrayList<QuartersListData> childs) {
		for (QuartersListData each : this.list) {
			if (each.getSyre_parent_id().equals(parent_id)) {
				childs.add(each);
				search(each.getSyre_id(), each.getChildList());
			}
		}
	}
}
