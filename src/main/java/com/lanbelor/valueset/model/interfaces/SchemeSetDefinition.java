/*
 * Enumerates the known scheme sets and ties each one to a CSDefinition category. Each constant
 * passes its category to the constructor, which stores it in csDef, and getCSDefinition hands it
 * back. Nothing else writes the field, so each pairing is fixed once the enum initialises. The
 * constants are grouped by category in the source, but that grouping means nothing to the code:
 * only the argument decides the category. SchemeSetSystem accepts these constants as typed keys in
 * place of raw scheme strings.
 */
package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.model.CSDefinition;

/**
 * Declaration order fixes ordinal(), compareTo and the order of values(). Inserting a constant
 * mid-list shifts the ordinal of every constant after it, while appending keeps existing ordinals.
 * Renaming a constant changes its name() and makes valueOf fail for the old text.
 */
public enum SchemeSetDefinition
{
// Patient Demographics ------------------------------------------------------------------------------------
    Ethnicity (CSDefinition.PatientDemographics),
    /**
     * Category comes only from the constructor argument: Gender passes
     * CSDefinition.PatientDemographics, so Gender.getCSDefinition() returns that value wherever
     * the line sits.
     */
    Gender (CSDefinition.PatientDemographics),
    MaritalStatus (CSDefinition.PatientDemographics),
    Nationality (CSDefinition.PatientDemographics),
    Race (CSDefinition.PatientDemographics),
    Religion (CSDefinition.PatientDemographics),
    SpokenLanguage (CSDefinition.PatientDemographics),
    TrsContactType (CSDefinition.PatientDemographics),
// User Management -----------------------------------------------------------------------------------------------
    EmployeeType (CSDefinition.UserManagement),
// Geographic and Administrative Units ---------------------------------------------------------------------------
    PostalCodes (CSDefinition.GeoAdminUnits),
    Regions (CSDefinition.GeoAdminUnits),
    Municipality (CSDefinition.GeoAdminUnits),
    Cities (CSDefinition.GeoAdminUnits),
    Countries (CSDefinition.GeoAdminUnits),
// General ----------------------------------------------------------------------------------------------------------
    FacilityGDAIMapping (CSDefinition.general),
// XDS Codes --------------------------------------------------------------------------------------------------------
    ClassCodes (CSDefinition.XdsCodes),
    TypeCodes (CSDefinition.XdsCodes),
    ContentTypeCodes (CSDefinition.XdsCodes),
    ConfidentialityCode (CSDefinition.XdsCodes),
    FormatCodes (CSDefinition.XdsCodes),
    MimeTypes (CSDefinition.XdsCodes),
    HealthcareFacilityTypeCode (CSDefinition.XdsCodes),
    PracticeSettingCode (CSDefinition.XdsCodes),
    FolderCodes (CSDefinition.XdsCodes),
    EFAFolderCodes (CSDefinition.XdsCodes),
    SignatureEventCodes (CSDefinition.XdsCodes),
    EventCodes (CSDefinition.XdsCodes),
// CDA -------------------------------------------------------------------------------------------------------
    PregnancyObservation (CSDefinition.CDA),
    Immunization (CSDefinition.CDA),
    TransportMode (CSDefinition.CDA),
    PregnancyStatus (CSDefinition.CDA),
    OutpatientFacilityPracticeSetting (CSDefinition.CDA),
    RouteOfAdministration (CSDefinition.CDA),
    Severity (CSDefinition.CDA),
    ClinicalStatusCode (CSDefinition.CDA),
    ParticipationFunction (CSDefinition.CDA),
    RoleClass (CSDefinition.CDA),
    RoleCode (CSDefinition.CDA),
    AllergyCode (CSDefinition.CDA),
    ProblemCode (CSDefinition.CDA),
    UnknownAllergyCode (CSDefinition.CDA),
    UnknownResolvedProblemCode (CSDefinition.CDA),
    UnknownActiveProblemCode (CSDefinition.CDA),
    UnknownMedicationCode (CSDefinition.CDA),
    NullFlavor (CSDefinition.CDA),
    SocialHistory (CSDefinition.CDA),
    HistologicType (CSDefinition.CDA),
    Behavior (CSDefinition.CDA),
    DiagnosticConfirmation (CSDefinition.CDA),
    Laterality (CSDefinition.CDA),
    CoverageType (CSDefinition.CDA),
    ManifestedReaction (CSDefinition.CDA),
    Agent (CSDefinition.CDA),
    Observation (CSDefinition.CDA),
    Diagnosis (CSDefinition.CDA),
    ProcedureType (CSDefinition.CDA),
    ProcedureStatus (CSDefinition.CDA),
    ApproachSiteCode (CSDefinition.CDA),
    TargetSiteCode (CSDefinition.CDA),
    PriorityCode (CSDefinition.CDA),
    Status (CSDefinition.CDA),
    Medication (CSDefinition.CDA),
    SocialHistoryQuantity (CSDefinition.CDA),
    Units (CSDefinition.CDA),
    SectionTypeCodes (CSDefinition.CDA),
    /**
     * XdsDomains passes CSDefinition.CDA, so getCSDefinition reports CDA for it and not XdsCodes,
     * even though its name resembles the XdsCodes entries.
     */
    XdsDomains (CSDefinition.CDA),
    ClinicalSpeciality (CSDefinition.CDA),
    MenstrualStatus (CSDefinition.CDA),
    InFulfillmentOfType (CSDefinition.CDA),
    SignatureCode (CSDefinition.CDA),
    ServiceEvent (CSDefinition.CDA),
    PatientClass (CSDefinition.CDA),
    PhysicalExaminationSections (CSDefinition.CDA),
    GlasgowComaScoreMotor (CSDefinition.CDA),
    GlasgowComaScoreTotal (CSDefinition.CDA),
    PainSeverity (CSDefinition.CDA),
    LevelOfResponsiveness (CSDefinition.CDA),
    LaboratorySpeciality (CSDefinition.CDA),
    LaboratoryIsolation (CSDefinition.CDA),
    ObservationInterpretation (CSDefinition.CDA),
    ObservationPrecondition (CSDefinition.CDA),
    SpecimenTypeCode (CSDefinition.CDA),
    AdvanceDirectives (CSDefinition.CDA),
    PainScoreInterpretationCode (CSDefinition.CDA),
    IntravenousFluids (CSDefinition.CDA),
    EncounterDisposition (CSDefinition.CDA),
    TriageAcuityLevel (CSDefinition.CDA),
    TimeUnits (CSDefinition.CDA),
    PerTimeUnits (CSDefinition.CDA),
    RateQuantityUnits (CSDefinition.CDA),
    DoseQuantityUnits (CSDefinition.CDA),
    EncounterResults (CSDefinition.CDA),
    IntravascularUnits (CSDefinition.CDA),
    PercentageUnits (CSDefinition.CDA),
    TemperatureUnits (CSDefinition.CDA),
    LengthUnits (CSDefinition.CDA),
    MassUnits (CSDefinition.CDA),
    TimingEvent (CSDefinition.CDA),
    HL7ObservationInterpretation (CSDefinition.CDA),
    EstimatedDeliveryMethod (CSDefinition.CDA),
    EstimatedDeliveryEvent (CSDefinition.CDA),
    HL7PatientClass (CSDefinition.CDA),
    HL7SectionTypeCode (CSDefinition.CDA),
    HL7AllergyCode (CSDefinition.CDA),
    HL7AllergySeverity (CSDefinition.CDA),
    HL7CertaintyOfProblem (CSDefinition.CDA),
    HL7ProblemStatus (CSDefinition.CDA),
    HL7RouteOfAdministration (CSDefinition.CDA),
    /**
     * Similar names can sit in different categories. HealthcareFacilityTypeCode and
     * PracticeSettingCode pass CSDefinition.XdsCodes, while HL7HealthcareFacilityTypeCode and
     * HL7PracticeSettingCode pass CSDefinition.CDA.
     */
    HL7HealthcareFacilityTypeCode (CSDefinition.CDA),
    HL7ServiceEventCode (CSDefinition.CDA),
    HL7Relationship (CSDefinition.CDA),
    HL7ConfidentialityCode (CSDefinition.CDA),
    HL7DocumentRelation (CSDefinition.CDA),
    HL7HospitalService (CSDefinition.CDA),
    HL7DiagnosisType (CSDefinition.CDA),
    HL7ContactType (CSDefinition.CDA),
    HL7ObservationPrecondition (CSDefinition.CDA),
    iHealthObservationCode (CSDefinition.CDA),
    HL7DocumentTypeCode (CSDefinition.CDA),
    HL7PracticeSettingCode (CSDefinition.CDA),
    SectionPriorityOrder (CSDefinition.CDA),
    HL7Formatting (CSDefinition.CDA),
    HL7CodeSystem (CSDefinition.CDA),
// User and Organization Management ---------------------------------------------------------------------------
    Users (CSDefinition.UserOrgs),
    Organizations (CSDefinition.UserOrgs),
    OrganizationUnits (CSDefinition.UserOrgs),
    BusinessCategory (CSDefinition.UserOrgs),
    UnknownCode (CSDefinition.UserOrgs),
// Error Codes -------------------------------------------------------------------------------------------
    AllErrorCodes (CSDefinition.ErrorCodes),
// IHE A2R2 Codes
    AuditEventID_AARR (CSDefinition.A2R2Codes),
    AuditRoleID_AARR (CSDefinition.A2R2Codes),
    AuditSourceID_AARR (CSDefinition.A2R2Codes),
    AuditEventTypes_AARR (CSDefinition.A2R2Codes),
// Base -------------------------------------------------------------------------------------------------------
    PDQ_Algorithm (CSDefinition.Base),
    ReloadURLs  (CSDefinition.Base),
    PatientIDValidator  (CSDefinition.Base),
    DblMngReportAfterQueryFilter (CSDefinition.Base),
// XDW Codes -------------------------------------------------------------------------------------------------------
    WorkflowDefinition (CSDefinition.XDW),
    WorkflowStatus (CSDefinition.XDW),
    WorkflowEventCode (CSDefinition.XDW),
    TaskStatus (CSDefinition.XDW),
    TaskPriority (CSDefinition.XDW),
    TaskEventType (CSDefinition.XDW),
// PAP Codes -------------------------------------------------------------------------------------------------------
    Policy (CSDefinition.PAP),
    PolicyGroup (CSDefinition.PAP),
    HL7Policy (CSDefinition.PAP),
    HL7PolicyGroup (CSDefinition.PAP),
// WSTrust Role mapping (general) definitions
    WsTrustRoleMapping (CSDefinition.general),
    /**
     * AcquisitionModality and AnatomicRegion pass CSDefinition.DCMCodes, and SS_SecurityQuestions
     * passes CSDefinition.SecurityQuestions, though they follow the WSTrust comment.
     * CSDefinition.general is likewise used twice, by FacilityGDAIMapping and by
     * WsTrustRoleMapping.
     */
    AcquisitionModality (CSDefinition.DCMCodes),
    AnatomicRegion (CSDefinition.DCMCodes),
    /**
     * The semicolon ends the constant list and is required because the enum body goes on to
     * declare a field, a constructor and a method.
     */
    SS_SecurityQuestions (CSDefinition.SecurityQuestions);

    /**
     * Starts as null, but the constructor always overwrites it because every constant supplies an
     * argument. Constants are built during class initialisation, so no constant is seen holding
     * the default.
     */
    private CSDefinition  csDef = null;
    /**
     * Enum constructors are implicitly private and run only for the constants above, so this is
     * the sole writer of csDef. There is no check on the argument, so the field holds exactly what
     * the constant passed.
     */
    SchemeSetDefinition(CSDefinition def)
    { csDef = def; }
    /**
     * Returns the category bound at construction: TaskStatus.getCSDefinition() yields
     * CSDefinition.XDW, and Policy.getCSDefinition() yields CSDefinition.PAP.
     */
    public CSDefinition getCSDefinition()
    { return  csDef;  }
}
