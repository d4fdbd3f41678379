package base.multlang;

/**
 * 切换语言监听器, 如果不关心更新完成后的动作，那就可以不用设置.
 */
public interface LangCompletionListener {
	/**
	 * 更新完成时时回调.
	 */
	void onDone();
}
