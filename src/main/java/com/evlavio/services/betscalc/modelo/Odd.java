/*
 * Mutable holder for one event of a bet. The odds stay as the typed text and are not parsed here,
 * so the value can hold anything, including non-numeric text.
 */
package com.evlavio.services.betscalc.modelo;

/**
 * One event of a bet: its tag ("1. "), the odds typed for it, whether it was a hit and the key of
 * the row that shows it.
 */
public class Odd {

	private String tag;
	private String value;
	private boolean check;
	private String viewId;

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public String getViewId() {
		return viewId;
	}

	public void setViewId(String viewId) {
		this.viewId = viewId;
	}

	@Override
	public String toString() {
		// Lists all four fields; a null field prints as "null".
		return "Odd [tag=" + tag + ", value=" + value + ", check=" + check + ", viewId=" + viewId + "]";
	}
}
