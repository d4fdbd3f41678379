/*
 * Value holder for one listed entry: the constructor stores all seven values, and only title,
 * path, summary and size are read back through getters, with no setters.
 */
package com.fentarex.cacheclear.clean;

public class CleanItem {
	private String title;
	private String summary;
	private long size;
	private String path;
	private int count;
	private String detail;
	private int flag;

	/**
	 * Argument order differs from field order: path comes second and summary third, so callers
	 * must pass them in that order.
	 */
	public CleanItem(String title, String path, String summary, String detail, long size, int count, int flag) {
		this.title = title;
		this.path = path;
		this.summary = summary;
		this.detail = detail;
		this.size = size;
		this.count = count;
		this.flag = flag;
	}//end constructor
	
	public String getPath() {
		return path;
	}//end method

	public String getTitle() {
		return title;
	}//end method

	public String getSummary() {
		return summary;
	}//end method

	public long getSize() {
		return size;
	}//end method
}
