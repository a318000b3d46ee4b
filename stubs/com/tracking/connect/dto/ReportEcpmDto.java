// Stand-in for the tracking backend SDK (the maker's server, not served): an ecpm report (a plain bean).
package com.tracking.connect.dto;

import java.math.BigDecimal;

public class ReportEcpmDto {

    private BigDecimal ecpm;
    private String codeLoc;
    private String adGroup;

    public BigDecimal getEcpm() { return ecpm; }
    public void setEcpm(BigDecimal ecpm) { this.ecpm = ecpm; }
    public String getCodeLoc() { return codeLoc; }
    public void setCodeLoc(String codeLoc) { this.codeLoc = codeLoc; }
    public String getAdGroup() { return adGroup; }
    public void setAdGroup(String adGroup) { this.adGroup = adGroup; }
}
