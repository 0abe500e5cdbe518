package com.hp.webapp.tablerock.alertsTest;

import javax.servlet.jsp.tagext.TagSupport;

/**
 * The link to the status alerts module. This program has no alerts module (the client reports
 * scSupportsStatusAlerts false), so the tag writes nothing.
 */
public class AlertsModuleLinkTag extends TagSupport {
}
