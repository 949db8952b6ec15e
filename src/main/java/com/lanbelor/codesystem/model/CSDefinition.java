package com.lanbelor.codesystem.model;

/**
 * The groups of code systems.
 */
public enum CSDefinition {
	PatientDemographics,
	UserManagement,
	GeoAdminUnits,
	general,
	XdsCodes,
	CDA,
	UserOrgs,
	ErrorCodes,
	A2R2Codes,
	Base,
	XDW,
	PAP,
	DCMCodes,
	SecurityQuestions
}
