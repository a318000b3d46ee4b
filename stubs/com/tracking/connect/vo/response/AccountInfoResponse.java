// Stand-in for the tracking backend SDK (the maker's server, not served): the user's account (a plain bean; the app
// only keeps one and reads none of its fields).
package com.tracking.connect.vo.response;

public class AccountInfoResponse {
}
