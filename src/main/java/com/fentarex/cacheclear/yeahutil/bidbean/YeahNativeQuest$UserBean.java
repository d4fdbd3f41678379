package com.fentarex.cacheclear.yeahutil.bidbean;

/**
 * The user object of the bid request. YeahBidRequest makes one but never attaches it, so it holds
 * nothing.
 */
public class YeahNativeQuest$UserBean {
}
