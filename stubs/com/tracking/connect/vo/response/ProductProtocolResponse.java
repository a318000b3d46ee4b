// Stand-in for the tracking backend SDK (the maker's server, not served): a protocol document's address (a plain bean).
package com.tracking.connect.vo.response;

public class ProductProtocolResponse {

    private String protocolUrl;

    public String getProtocolUrl() { return protocolUrl; }
    public void setProtocolUrl(String protocolUrl) { this.protocolUrl = protocolUrl; }
}
