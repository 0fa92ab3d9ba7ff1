/*
 * Defines the route paths that ARouter registration and navigation share across the app's modules,
 * as compile-time string constants. Each block first declares a group prefix such as "/online5".
 * Its member paths then append "/ClassName" to that prefix, so ONLINE5 + "/PsHomeActivity" becomes
 * "/online5/PsHomeActivity". There is no state and no call order. The one ordering rule is that a
 * prefix must sit above the constants that concatenate it, because an interface field initializer
 * may not use the simple name of a field declared later.
 */
package com.ralmedor.commonsdk.core;

/**
 * ARouter路由管理
 */
public interface RouterHub {
    /**
     * A one-segment path. The service routes further down do not build on it; each uses its own
     * group prefix plus "/service/", so changing this value leaves them untouched.
     */
    String SERVICE = "/service";

    /*app壳工程*/
    String APP                          = "/app";
    /**
     * Interface fields are implicitly public static final, and a concatenation of constant strings
     * is itself a constant expression. That makes this "/app/SplashActivity", which can be used
     * directly in annotation attributes and switch labels.
     */
    String APP_SPLASHACTIVITY           = APP + "/SplashActivity";

    /*reduce_list*/
    String REDUCElIST                  = "/reduce_list";
    /**
     * Traced: "/reduce_list" + "/ReduceListLoginActivity" gives
     * "/reduce_list/ReduceListLoginActivity". ARouter by default takes the first segment,
     * "reduce_list", as the route's group, so every constant in this block lands in the same
     * group.
     */
    String REDUCE_LIST_LOGINACTIVITY    = REDUCElIST + "/ReduceListLoginActivity";
    String REDUCE_LIST_MAINMENUACTIVITY = REDUCElIST + "/MainMenuActivity";
    /**
     * javac inlines constant strings into each class that reads them. Another module that uses
     * this path picks up a changed value only after it is recompiled, not merely relinked against
     * a new build of this interface.
     */
    String REDUCE_LIST_REDUCEDETAILACTICVITY = REDUCElIST +"/ReduceDetailActivity";
    String REDUCE_LIST_REDUCECHECKACTICVITY = REDUCElIST + "/ReduceCheckActivity";
    String REDUCE_LIST_REDUCEHISTORYACTICVITY = REDUCElIST + "/ReduceHistoryActivity";
    String REDUCE_LIST_REDUCECOMMONACTICVITY = REDUCElIST + "/ReduceCommonActivity";
    /**
     * Only the string value is matched when a route is looked up. The constant's name plays no
     * part, so renaming the constant is harmless while editing the value breaks every caller built
     * against it.
     */
    String REDUCE_LIST_FEEDBACKACTICVITY = REDUCElIST + "/FeedbackDetailActivity";

    /*AppInfo*/
    String APPINFO = "/appInfo";
    String APPINFO_SERVICE_OEPINFOSERVICE  = APPINFO + "/service/AppInfoService";

    /*mimc*/
    String MIMC = "/mimc";
    /**
     * Same pattern under "/mimc": the prefix plus one class-named segment. The paths in this block
     * share the "mimc" group, so they are resolved from one group table.
     */
    String MIMC_CUSTOMERSERVICEACTIVITY    = MIMC + "/CustomerServiceActivity";
    String MIMC_MIMCLOGINACTIVITYACTIVITY = MIMC + "/MIMCLoginActivityActivity";
    String MIMC_CONTACTSLISTACTIVITY = MIMC + "/ContactsListActivity";
    /**
     * Adding a route to this block means appending MIMC + "/Name" here and giving the target the
     * identical string, including case. A mismatch compiles fine and only fails when navigation is
     * attempted.
     */
    String MIMC_VOICECALLACTIVITY = MIMC + "/VoiceCallActivity";

    /*CommonBusiness*/
    String CB                              = "/CommonBusiness";
    /**
     * The prefix "/CommonBusiness" is mixed case. A caller that builds the path by hand in lower
     * case would not match this group, which is one reason to reference these constants rather
     * than retyping the literals.
     */
    String CB_USERAGREEMENTACTIVITY        = CB + "/UserAgreementActivity";
    String CB_PRIVACYPOLICYACTIVITY        = CB + "/PrivacyPolicyActivity";
    String CB_ABOUTUSACTIVITY              = CB + "/AboutUsActivity";
    String CB_COMPANYWEBSITEACTIVITY       = CB + "/CompanyWebsiteActivity";

    /*CommonAuthentication*/
    String AU                              = "/CommonAuthentication";
    /**
     * Every path in this block begins with "/CommonAuthentication". Renaming the AU value
     * therefore moves all the authentication routes at once, but only in modules recompiled
     * afterwards.
     */
    String AU_AULOGINACTIVITY              = AU + "/AuLoginActivity";
    String AU_REGISTERACTIVITY             = AU + "/RegisterActivity";
    String AU_FINDPASSWORDACTIVITY         = AU + "/FindPasswordActivity";
    /**
     * The two password-recovery steps are separate paths,
     * "/CommonAuthentication/FindPasswordStepOneActivity" and ".../FindPasswordStepTwoActivity".
     * Each step must carry its own matching route declaration to be reachable.
     */
    String AU_FINDPASSWORDSTEPONEACTIVITY  = AU +"/FindPasswordStepOneActivity";
    String AU_FINDPASSWORDSTEPTWOACTIVITY  = AU +"/FindPasswordStepTwoActivity";
    String AU_FINDACCOUNTACTIVITY          = AU + "/FindAccountActivity";
    String AU_USERLISTACTIVITY             = AU + "/UserListActivity";
    String AU_USERINFODETAILACTIVITY       = AU + "/UserInfoDetailActivity";
    String AU_CHANGELOGINIDACTIVITY        = AU + "/ChangeLoginIdActivity";
    String AU_CHANGEUSERPROPERTIESACTIVITY = AU + "/ChangeUserPropertiesActivity";
    /**
     * The mobile-change flow is likewise split into two distinct paths. Navigating to one never
     * resolves to the other, since lookups compare the full string.
     */
    String AU_CHANGEMOBILESTEPONEACTIVITY  = AU + "/ChangeMobileStepOneActivity";
    String AU_CHANGEMOBILESTEPTWOACTIVITY  = AU + "/ChangeMobileStepTwoActivity";
    String AU_CHANGEPASSWORDACTIVITY       = AU + "/ChangePasswordActivity";
    String AU_CHANGEPSINFOACTIVITY         = AU + "/ChangePsInfoActivity";
    String AU_JCAMERAACTIVITY              = AU + "/JCameraActivity";
    String AU_CHANGEUSERNAMEACTIVITY       = AU + "/ChangeUserNameActivity";
    String AU_CANCELLATIONACTIVITY         = AU + "/CancellationActivity";


    /*operations*/
    String OPERATIONS = "/operations";
    /**
     * Example: OPERATIONS + "/OperationsLoginActivity" evaluates to
     * "/operations/OperationsLoginActivity", in group "operations".
     */
    String OPERATIONS_LOGINACTIVITY   = OPERATIONS +"/OperationsLoginActivity";
    String OPERATIONS_OPERATIONSMAINMENUACTIVITY = OPERATIONS +"/OperationsMainMenuActivity";
    String OPERATIONS_OPERATIONSPSLISTACTIVITY= OPERATIONS +"/OperationsPsListActivity";
    String OPERATIONS_OPERATIONSADDINFOACTIVITY = OPERATIONS +"/OperationsAddInfoActivity";
    String OPERATIONS_OPERATIONSPSPORTLISTACTIVITY = OPERATIONS +"/OperationsPsPortListActivity";

    /** 巡检数据录入 */
    String WSP_TOUROFINSPECTIONINPUTACTIVITY = OPERATIONS + "/TourOfInspectionInputActivity";
    /** 巡检历史数据 */
    String WSP_INSPECTHISTORYACTIVITY = OPERATIONS + "/InspectHistoryActivity";
    /**
     * Although these constants carry a WSP_ name prefix, their values are built from OPERATIONS.
     * They therefore resolve to "/operations/..." and share the operations group rather than
     * forming a group of their own.
     */
    String WSP_INSPECTINPUTHISTORYACTIVITY = OPERATIONS + "/InspectInputHistoryActivity";
    String WSP_PROTECTIONWATERDETAILACTIVITY = OPERATIONS + "/ProtectionWaterDetailActivity";
    String WSP_PROTECTIONINFOACTIVITY = OPERATIONS + "/ProtectionInfoActivity";
    String WSP_WSPLOGINACTIVITY = OPERATIONS + "/WSPLoginActivity";
    /**
     * Evaluates to "/operations/MainMenuActivity". The last segment recurs in several other
     * blocks, for example "/online/MainMenuActivity" and "/ohb/MainMenuActivity". These stay
     * distinct routes only because their prefixes differ.
     */
    String WSP_MAINMENUACTIVITY = OPERATIONS + "/MainMenuActivity";

    /**
     * online
     */
    String ONLINE                    = "/online";
    /**
     * The "/online" block. Its member paths are built as ONLINE + "/Name", so they all fall in the
     * "online" group.
     */
    String ONLINE_PSALLINFOCONTAINERACTIVITY = ONLINE + "/PsAllInfoContainerActivity";
    String ONLINE_PSLISTACTIVITY             = ONLINE + "/PsListActivity";
    String ONLINE_DATAQUERYACTIVITY          = ONLINE + "/DataQueryActivity";
    String ONLINE_ONLINELOGINACTIVITY        = ONLINE + "/OnlineLoginActivity";
    String ONLINE_MAINMENUACTIVITY           = ONLINE + "/MainMenuActivity";
    String ONLINE_AMAPACTIVITY               = ONLINE + "/AMapActivity";
    String ONLINE_ADMINISTRATIONACTIVITY = ONLINE + "/AdministrationActivity";

    /**
     * Evaluates to "/online/AlarmStatisticsActivity". The same last segment appears under
     * "/online4" and "/online5", and those are separate strings with separate registrations.
     */
    String ONLINE_ALARMSTATISTICSACTIVITY = ONLINE + "/AlarmStatisticsActivity";
    String ONLINE_ALARMABNORMALSTATISTICSACTIVITY = ONLINE + "/AlarmAbnormalStatisticsActivity";
    String ONLINE_DATAEXPORTACTIVITY = ONLINE + "/DataExportActivity";
    String ONLINE_MONITORINFOACTIVITY = ONLINE + "/MonitorInfoActivity";
    String ONLINE_JPUSHDETAILSACTIVITY=ONLINE +"/JpushDetailsActivity";
    /**
     * Traced: "/online" + "/EquipmentAcceptanceDetailActivity". ONLINE4 and ONLINE5 each declare a
     * path with the same last segment under their own prefix.
     */
    String ONLINE_EQUIPMENTACCEPTANCEDETAILACTIVITY = ONLINE + "/EquipmentAcceptanceDetailActivity";



    /*online4*/
    String ONLINE4                    = "/online4";
    /**
     * The "/online4" block mirrors much of the "/online" and "/online5" blocks segment by segment.
     * Editing a path here changes none of the parallel constants in the other blocks.
     */
    String ONLINE4_ONLINE4LOGINACTIVITY = ONLINE4 + "/Online4LoginActivity";
    String ONLINE4_MAINMENUACTIVITY   = ONLINE4 + "/MainMenuActivity";
    String ONLINE4_PSHOMEACTIVITY     = ONLINE4 + "/PsHomeActivity";
    String ONLINE4_PSALLINFOCONTAINERACTIVITY = ONLINE4 + "/PsAllInfoContainerActivity";
    String ONLINE4_WARNINGDETAILSNEWACTIVITY = ONLINE4 + "/WarningDetailsNewActivity";
    String ONLINE4_DATAFLAGLISTACTIVITY = ONLINE4 + "/DataFlagListActivity";
    String ONLINE4_MISSINGDATADETAILSACTIVITY = ONLINE4 + "/MissingDataDetailsActivity";
    String ONLINE4_ENVIRONMENTALPROTECTIONTAXACTIVITY = ONLINE4 + "/EnvironmentalProtectionTaxActivity";
    String ONLINE4_DISPOSALDETAILACTIVITY = ONLINE4 + "/DisposalDetailActivity";
    String ONLINE4_DODISPOSALDETAILACTIVITY = ONLINE4 + "/DoDisposalDetailActivity";
    String ONLINE4_MISSINGRATEACTIVITY = ONLINE4 + "/MissingRateActivity";
    String ONLINE4_MONITORINFOACTIVITY = ONLINE4 + "/MonitorInfoActivity";
    String ONLINE4_ALARMABNORMALSTATISTICSACTIVITY = ONLINE4 + "/AlarmAbnormalStatisticsActivity";
    String ONLINE4_ALARMSTATISTICSACTIVITY = ONLINE4 + "/AlarmStatisticsActivity";
    /**
     * Traced: ONLINE4 + "/PortMappingActivity" gives "/online4/PortMappingActivity", distinct from
     * "/online5/PortMappingActivity" and "/electricity/PortMappingActivity".
     */
    String ONLINE4_PORTMAPPINGACTIVITY         = ONLINE4 + "/PortMappingActivity";
    String ONLINE4_TRANSMISSIONRATEACTIVITY = ONLINE4 + "/TransmissionRateActivity";
    String ONLINE4_ADMINISTRATIONACTIVITY = ONLINE4 + "/AdministrationActivity";
    String ONLINE4_PSWHITELISTACTIVITY = ONLINE4 + "/PsWhiteListActivity";
    String ONLINE4_DATAQUERYACTIVITY          = ONLINE4 + "/DataQueryActivity";
    String ONLINE4_PSDETAILINFOCONTAINERACTIVITY = ONLINE4 + "/PsDetailInfoContainerActivity";
    String ONLINE4_ABNORMALSTATISTICSACTIVITY = ONLINE4 +"/AbnormalStatisticsActivity";
    /**
     * The missing spaces around the operators do not affect the value. It is still the
     * compile-time constant "/online4/EquipmentAcceptanceDetailActivity".
     */
    String ONLINE4_EQUIPMENTACCEPTANCEDETAILACTIVITY =ONLINE4+"/EquipmentAcceptanceDetailActivity";





    /*online5*/
    String ONLINE5                    = "/online5";
    /**
     * The "/online5" block begins with the same segments as "/online4" and then adds further paths
     * that have no counterpart in that block.
     */
    String ONLINE5_ONLINE5LOGINACTIVITY = ONLINE5 + "/Online5LoginActivity";
    String ONLINE5_MAINMENUACTIVITY   = ONLINE5 + "/MainMenuActivity";
    String ONLINE5_PSHOMEACTIVITY     = ONLINE5 + "/PsHomeActivity";
    String ONLINE5_PSALLINFOCONTAINERACTIVITY = ONLINE5 + "/PsAllInfoContainerActivity";
    String ONLINE5_WARNINGDETAILSNEWACTIVITY = ONLINE5 + "/WarningDetailsNewActivity";
    String ONLINE5_DATAFLAGLISTACTIVITY = ONLINE5 + "/DataFlagListActivity";
    String ONLINE5_MISSINGDATADETAILSACTIVITY = ONLINE5 + "/MissingDataDetailsActivity";
    String ONLINE5_ENVIRONMENTALPROTECTIONTAXACTIVITY = ONLINE5 + "/EnvironmentalProtectionTaxActivity";
    String ONLINE5_DISPOSALDETAILACTIVITY = ONLINE5 + "/DisposalDetailActivity";
    String ONLINE5_DODISPOSALDETAILACTIVITY = ONLINE5 + "/DoDisposalDetailActivity";
    String ONLINE5_MISSINGRATEACTIVITY = ONLINE5 + "/MissingRateActivity";
    String ONLINE5_MONITORINFOACTIVITY = ONLINE5 + "/MonitorInfoActivity";
    String ONLINE5_ALARMABNORMALSTATISTICSACTIVITY = ONLINE5 + "/AlarmAbnormalStatisticsActivity";
    String ONLINE5_ALARMSTATISTICSACTIVITY = ONLINE5 + "/AlarmStatisticsActivity";
    String ONLINE5_PORTMAPPINGACTIVITY         = ONLINE5 + "/PortMappingActivity";
    String ONLINE5_TRANSMISSIONRATEACTIVITY = ONLINE5 + "/TransmissionRateActivity";
    String ONLINE5_ADMINISTRATIONACTIVITY = ONLINE5 + "/AdministrationActivity";
    String ONLINE5_PSWHITELISTACTIVITY = ONLINE5 + "/PsWhiteListActivity";
    String ONLINE5_DATAQUERYACTIVITY          = ONLINE5 + "/DataQueryActivity";
    String ONLINE5_PSDETAILINFOCONTAINERACTIVITY = ONLINE5 + "/PsDetailInfoContainerActivity";
    String ONLINE5_ABNORMALSTATISTICSACTIVITY = ONLINE5 +"/AbnormalStatisticsActivity";
    String ONLINE5_EQUIPMENTACCEPTANCEDETAILACTIVITY =ONLINE5+"/EquipmentAcceptanceDetailActivity";
    /**
     * From here down, the online5 paths have no "/online4" equivalent in this interface, so a
     * caller switching between the two blocks cannot simply swap the prefix for these.
     */
    String ONLINE5_EMISSIONSDATAQUERYNEWACTIVITY = ONLINE5+"/EmissionsDataQueryNewActivity";
    String ONLINE5_WORKCORDATIONACTIONACTIVITY = ONLINE5+"/WorkCordationActionActivity";
    String ONLINE5_COMMONLYUSEDREPORTSACTIVITY = ONLINE5+"/CommonlyUsedReportsActivity";
    String ONLINE5_COUNCILSIGNDETAILACTIVITY = ONLINE5+"/CouncilSignDetailActivity";
    String ONLINE5_PSALARMDATAACTIVITY = ONLINE5+"/PsAlarmDataActivity";
    String ONLINE5_PSABNORMALDATAACTIVITY = ONLINE5+"/PsAbnormalDataFragment";
    String ONLINE5_EFFICIENTTRANSMISSIONACTIVITY = ONLINE5+"/EfficientTransmissionActivity";
    String ONLINE5_EFFICIENTTRANSMISSIONMULTIACTIVITY = ONLINE5+"/EfficientTransmissionMultiActivity";
    String ONLINE5_EMISSIONTEMPORARYSTATISTICSACTIVITY = ONLINE5+"/EmissionTemporaryStatisticsActivity";
    /**
     * The last online5 path, "/online5/EmissionsStatisticsActivity". Like the rest of the block,
     * it depends on ONLINE5 being declared above it.
     */
    String ONLINE5_EMISSIONSSTATISTICSACTIVITY = ONLINE5+"/EmissionsStatisticsActivity";


    /*cHbt*/
    String CHBT = "/cHbt";
    /**
     * The prefix "/cHbt" mixes case. The group ARouter derives is "cHbt", and targets must declare
     * exactly that spelling.
     */
    String CHBT_NOTICELISTACTIVITY = CHBT +"/NoticeListActivity";
    String CHBT_NOTICEDETAILACTIVITY = CHBT +"/NoticeDetailActivity";
    String CHBT_STANDINGBOOKLISTACTIVITY   = CHBT + "/StandingBookListActivity";
    String CHBT_CONTRACTDETAILACTIVITY   = CHBT + "/ContractDetailActivity";
    String CHBT_FILEINVOICEACTIVITY   = CHBT + "/FillInvoiceActivity";
    String CHBT_STANDINGBOOKTYPEDETAILACTIVITY = CHBT + "/StandingBookTypeDetailActivity";
    String CHBT_HISTORYORDERINFOACTIVITY = CHBT +"/HistoryOrderInfoActivity";
    /**
     * Evaluates to "/cHbt/PsAlarmConfigActivity". It sits in the same group as the notice,
     * contract and invoice paths around it.
     */
    String CHBT_PSALARMCONFIGACTIVITY = CHBT +"/PsAlarmConfigActivity";
    String CHBT_POWERALERTMANAGEMENTACTIVITY = CHBT +"/PowerAlertManagementActivity";
    String CHBT_ONLINEALERTMANAGEMENTACTIVITY = CHBT +"/OnlineAlertManagementActivity";
    String CHBT_COMPANYRECORDSACTIVITY = CHBT +"/CompanyRecordsActivity";
    String CHBT_PAYINVOICEDETAILACTIVITY = CHBT +"/PayInvoiceDetailActivity";
    String CHBT_PAYINVOICEPREVIEWACTIVITY = CHBT +"/PayInvoicePreviewActivity";
    /**
     * The last cHbt path. Declarations in an interface can appear in any order except that each
     * must follow the prefix it uses.
     */
    String CHBT_STANDINGBOOKDETAILACTIVITY = CHBT +"/StandingBookDetailActivity";



    /*HbtManage*/
    String HBTMANAGE = "/HbtManage";
    /**
     * The prefix "/HbtManage" is a different string from "/cHbt", so these routes form a separate
     * group even though both blocks deal with related screens.
     */
    String HBTMANAGE_MAINMENUACTIVITY       = HBTMANAGE + "/MainMenuActivity";
    String HBTMANAGE_PSLISTACTIVITY         = HBTMANAGE + "/PsListActivity";
    String HBTMANAGE_PSPAYDETAILACTIVITY    = HBTMANAGE + "/PsPayDetailActivity";
    String HBTMANAGE_SETTINGACTIVITY        = HBTMANAGE + "/SettingActivity";
    /**
     * The trailing space before the semicolon has no effect. The value is
     * "/HbtManage/InvoiceOrdersAnalysisActivity".
     */
    String HBTMANAGE_INVOICEORDERSANALYSISACTIVITY =HBTMANAGE+"/InvoiceOrdersAnalysisActivity" ;

    /*qapscheck*/
    String QAPSCHECK = "/qapscheck";
    /**
     * "/qapscheck" and the "/qianan" prefix below are different groups. QAPSCHECK_... and QA_...
     * constants never resolve into one another.
     */
    String QAPSCHECK_LOGINACTIVITY = QAPSCHECK+ "/QaPsCheckLoginActivity";
    String QAPSCHECK_MAINMENUACTIVITY = QAPSCHECK+ "/MainMenuActivity";
    /**
     * Traced: "/qapscheck" + "/WebCommonActivity". EECS also declares a WebCommonActivity path
     * under "/eecs", and the two are unrelated routes.
     */
    String QAPSCHECK_WEBCOMMONACTIVITY = QAPSCHECK+ "/WebCommonActivity";
    String QAPSCHECK_SETTINGACTIVITY = QAPSCHECK+ "/SettingActivity";

    /*qianan*/
    String QA = "/qianan";
    /**
     * The four "/qianan" paths pair list and detail screens for check results and warning tasks.
     * Each is registered and looked up on its own.
     */
    String QA_CHECKRESULTDETAILACTIVITY = QA + "/CheckResultDetailActivity";
    String QA_CHECKRESULTLISTACTIVITY = QA + "/CheckResultListActivity";
    String QA_WARNINGTASKDETAILACTIVITY = QA + "/WarningTaskDetailActivity";
    String QA_WARNINGTASKLISTACTIVITY = QA + "/WarningTaskListActivity";

    /*coal*/
    String COAL = "/coal";
    /**
     * The "/coal" group. Its member paths all append one segment to COAL.
     */
    String COAL_MAINMENUACTIVITY = COAL + "/MainMenuActivity";
    String COAL_FILLFORMACTIVITY= COAL + "/FillFormActivity";
    String COAL_LOGINACTIVITY= COAL + "/CoalLoginActivity";
    String COAL_MAPCHOOSEACTIVITY= COAL + "/MapChooseActivity";
    String COAL_GRIDMANDETAILLISTACTIVITY= COAL + "/GridManDetailListActivity";
    /**
     * Evaluates to "/coal/MapChooseAddressActivity", a separate route from
     * "/coal/MapChooseActivity" two lines up, because the full strings differ.
     */
    String COAL_MAPCHOOSEADDRESSACTIVITY= COAL + "/MapChooseAddressActivity";


    /*rcq*/
    String RCQ                            = "/rcq";
    /**
     * The "/rcq" block mirrors many last segments of the "/ohb" block below, such as
     * DeviceListActivity and FormDetailActivity. The different prefixes keep every pair distinct.
     */
    String RCQ_MAINMENUACTIVITY           = RCQ + "/MainMenuActivity";
    String RCQ_RCQGLOBALCONSTANTSETTINGACTIVITY = RCQ + "/OhbGlobalConstantSettingActivity";
    String RCQ_RCQLOGINACTIVITY           = RCQ + "/RCQLoginActivity";
    String RCQ_DEVICELISTACTIVITY         = RCQ + "/DeviceListActivity";
    String RCQ_FORMHISTORYLISTACTIVITY    = RCQ + "/FormHistoryListActivity";
    String RCQ_FORMDETAILACTIVITY         = RCQ + "/FormDetailActivity";
    /**
     * Traced: RCQ + "/PsAllContainerActivity" gives "/rcq/PsAllContainerActivity";
     * OHB_PSALLCONTAINERACTIVITY gives "/ohb/PsAllContainerActivity".
     */
    String RCQ_PSALLCONTAINERACTIVITY     = RCQ + "/PsAllContainerActivity";
    String RCQ_PSPHOTODEVICELEVELACTIVITY = RCQ + "/PsPhotoDeviceLevelActivity";
    String RCQ_PSPHOTOPORTLEVELACTIVITY   = RCQ + "/PsPhotoPortLevelActivity";
    String RCQ_FORMSTATIONDETAILACTIVITY         = RCQ + "/FormStationDetailActivity";
    String RCQ_FORMSTATIONHISTORYLISTACTIVITY    = RCQ + "/FormStationHistoryListActivity";




    /*ohb*/
    String OHB                            = "/ohb";
    /**
     * The "/ohb" block. Besides the segments it shares with "/rcq", it adds device-binding and
     * notice-list paths of its own.
     */
    String OHB_MAINMENUACTIVITY           = OHB + "/MainMenuActivity";
    String OHB_OHBGLOBALCONSTANTSETTINGACTIVITY = OHB + "/OhbGlobalConstantSettingActivity";
    String OHB_OHBLOGINACTIVITY           = OHB + "/OHBLoginActivity";
    String OHB_DEVICELISTACTIVITY         = OHB + "/DeviceListActivity";
    String OHB_FORMHISTORYLISTACTIVITY    = OHB + "/FormHistoryListActivity";
    String OHB_DEVICESBINDINGMANAGEACTIVITY        = OHB + "/DevicesBindingManageActivity";
    String OHB_NOTICELISTACTIVITY        = OHB + "/NoticeListActivity";
    String OHB_FORMDETAILACTIVITY         = OHB + "/FormDetailActivity";
    String OHB_PSALLCONTAINERACTIVITY     = OHB + "/PsAllContainerActivity";
    String OHB_PSPHOTODEVICELEVELACTIVITY = OHB + "/PsPhotoDeviceLevelActivity";
    String OHB_PSPHOTOPORTLEVELACTIVITY   = OHB + "/PsPhotoPortLevelActivity";
    String OHB_FORMSTATIONDETAILACTIVITY         = OHB + "/FormStationDetailActivity";
    String OHB_FORMSTATIONHISTORYLISTACTIVITY    = OHB + "/FormStationHistoryListActivity";

    /*AirQuality*/
    String AIR                            = "/AirQuality";
    /**
     * The prefix "/AirQuality" is mixed case, and its group is "AirQuality".
     */
    String AIR_MAINMENUACTIVITY           = AIR + "/MainMenuActivity";
    String AIR_DATADETAILSEARCHACTIVITY = AIR + "/DataDetailSearchActivity";
    String AIR_AIRLOGINACTIVITY      = AIR + "/AirLoginActivity";
    String AIR_CHECKINSTRUCTIONACTIVITY = AIR + "/CheckInstructionActivity";
    String AIR_DATADETAILCHECKACTIVITY          = AIR + "/DataDetailCheckActivity";

    /*electricity*/
    String ELECTRICITY                               = "/electricity";
    /**
     * The members from here to the end of this run are written as full literals rather than
     * ELECTRICITY + "...". They equal the concatenated form today, but changing the ELECTRICITY
     * value would not move them.
     */
    String ELECTRICITY_MAINMENUACTIVITY              = "/electricity/MainMenuActivity";
    String ELECTRICITY_RUNNINGSTATUSACTIVITY         = "/electricity/RunningStatusActivity";
    String ELECTRICITY_POWERINFOACTIVITY             = "/electricity/PowerInfoActivity";
    String ELECTRICITY_ALARMCENTERACTIVITY           = "/electricity/AlarmCenterActivity";
    String ELECTRICITY_EFFICIENTACTIVITY             = "/electricity/EfficientActivity";
    String ELECTRICITY_FACILITIESABNORMALTREATLATERACTIVITY = "/electricity/FacilitiesAbnormalTreatLaterActivity";
    String ELECTRICITY_FACILITIESABNORMALTREATLATERPSACTIVITY ="/electricity/FacilitiesAbnormalTreatLaterPsActivity";
    String ELECTRICITY_LOGINACTIVITY                 = "/electricity/ElectricityLoginActivity";
    String ELECTRICITY_PSHOMEACTIVITY                = "/electricity/PsHomeActivity";
    String ELECTRICITY_EFFICIENTPSACTIVITY             = "/electricity/EfficientPsActivity";
    String ELECTRICITY_EFFICIENTINVALIDACTIVITY = "/electricity/EfficientInvalidActivity";
    String ELECTRICITY_EFFICIENTINVALIDTHREEDAYACTIVITY = "/electricity/EfficientInvalidThreeDayActivity";
    String ELECTRICITY_ABNORMALLISTACTIVITY          = "/electricity/AbnormalListActivity";
    String ELECTRICITY_ABNORMALDETAILINFOACTIVITY    = "/electricity/AbnormalDetailInfoActivity";
    String ELECTRICITY_ABNORMALDETAILSCHARTACTIVITY  = "/electricity/AbnormalDetailsChartActivity";
    /**
     * From this line the block switches to concatenation. ELECTRICITY + "/PsRunningStatusActivity"
     * yields "/electricity/PsRunningStatusActivity", the same shape as the literal entries above.
     */
    String ELECTRICITY_PSRUNNINGSTATUSACTIVITY             =  ELECTRICITY + "/PsRunningStatusActivity";
    String ELECTRICITY_PSRUNNINGSTATUSORGANACTIVITY         =  ELECTRICITY + "/PsRunningStatusOrganActivity";
    String ELECTRICITY_PSOVERALLCONDITIONDETAILDATAACTIVITY  =  ELECTRICITY + "/PsOverallConditionDetailDataActivity";
    String ELECTRICITY_PSBASEINFOACTIVITY  =  ELECTRICITY + "/PsBaseInfoActivity";
    String ELECTRICITY_ABNORMALDECLAREACTIVITY= ELECTRICITY + "/AbnormalDeclareActivity";
    String  ELECTRICITY_ABNORMALECLAREACTIVITY= ELECTRICITY + "/AbnormalDeclareListActivity";
    String ELECTRICITY_EMERGENCYMEASUREACTIVITY= ELECTRICITY + "/EmergencyMeasureActivity";
    String ELECTRICITY_PSPOLLUTIONACTIVITY= ELECTRICITY + "/PSPollutionActivity";
    String ELECTRICITY_PSPOLLUTIONPSLISTACTIVITY= ELECTRICITY + "/PSPollutionPsListActivity";
    String ELECTRICITY_PSABNORMALLIMITSTOPACTIVITY= ELECTRICITY + "/PsAbnormalLimitStopActivity";
    String ELECTRICITY_POWERSTATISTICSPSACTIVITY= ELECTRICITY + "/PowerStatisticsPsActivity";
    String ELECTRICITY_TREEADPSEQUIPACTIVITY=ELECTRICITY + "/TreeAdPsEquipActivity";

    /**
     * Traced: "/electricity" + "/DeclareHistoryActivity". The value's segment is taken as written,
     * independent of how the constant is spelled.
     */
    String ELECTRICITY_DCLAREHISTORYACTIVITY= ELECTRICITY + "/DeclareHistoryActivity";
    String ELECTRICITY_AMMETERWARNINGINFOACTIVITY= ELECTRICITY + "/AmmeterWarningInfoActivity";
    String ELECTRICITY_POWERSTATISTICSADACTIVITY= ELECTRICITY + "/PowerStatisticsAdActivity";
    String ELECTRICITY_PSEMERGENCYLISTACTIVITY= ELECTRICITY + "/PsEmergencyListActivity";
    String ELECTRICITY_STOPMANAGEMENTACTIVITY= ELECTRICITY + "/StopManagementActivity";
    String ELECTRICITY_STOPADDACTIVITY= ELECTRICITY + "/StopAddActivity";
    String ELECTRICITY_OVERALLPSACTIVITY= ELECTRICITY + "/OverallPsActivity";
    String ELECTRICITY_OVERALLACTIVITY= ELECTRICITY + "/OverallActivity";
    String ELECTRICITY_NOTPROPOWERACTIVITY= ELECTRICITY + "/NotProPowerActivity";
    String ELECTRICITY_QRCODEPHOTODETAILACTIVITY= ELECTRICITY + "/QRCodePhotoDetailActivity";
    String ELECTRICITY_REPORTSPECIALACTIVITY= ELECTRICITY + "/ReportSpecialActivity";
    /**
     * Evaluates to "/electricity/PortMappingActivity", one of three PortMappingActivity paths in
     * this interface, each under its own prefix.
     */
    String ELECTRICITY_PORTMAPPINGACTIVITY= ELECTRICITY + "/PortMappingActivity";
    String ELECTRICITY_PRIORDECLARATIONADDACTIVITY= ELECTRICITY + "/PriorDeclarationAddActivity";
    String ELECTRICITY_PRIORDECLARATIONLISTACTIVITY= ELECTRICITY + "/PriorDeclarationListActivity";
    String ELECTRICITY_EXCEPTIONLISTACTIVITY= ELECTRICITY + "/ExceptionListActivity";
    String ELECTRICITY_EXCEPTIONHANDLEALARMLISTACTIVITY= ELECTRICITY + "/ExceptionHandleAlarmListActivity";
    String ELECTRICITY_TREATMENTABNORMALLISTACTIVITY= ELECTRICITY + "/TreatmentAbnormalListActivity";
    String ELECTRICITY_TREATMENTABNORMALDETAILACTIVITY= ELECTRICITY + "/TreatmentAbnormalDetailActivity";
    String ELECTRICITY_EMERGENCYMEASUREFILELISTACTIVITY= ELECTRICITY + "/EmergencyMeasureFileListActivity";
    String ELECTRICITY_ABNORMALCHECKACTIVITY= ELECTRICITY + "/AbnormalCheckActivity";
    String ELECTRICITY_THRESHOLDCOMPARISONACTIVITY= ELECTRICITY + "/ThresholdComparisonActivity";

    /*eecs*/
    String EECS                          = "/eecs";
    /**
     * These first two eecs members are literals too. They equal EECS + "/MainMenuActivity" and
     * EECS + "/AlarmListActivity" only while EECS stays "/eecs".
     */
    String EECS_MAINMENUACTIVITY         = "/eecs/MainMenuActivity";
    String EECS_ALARMLISTACTIVITY        = "/eecs/AlarmListActivity";
    /**
     * From here the eecs members use EECS + "...". Example: "/eecs" + "/FragmentContainerActivity"
     * gives "/eecs/FragmentContainerActivity".
     */
    String EECS_FRAGMENTCONTAINERACTIVITY=  EECS + "/FragmentContainerActivity";
    String EECS_TASKPROGRESSACTIVITY     = EECS + "/TaskProgressActivity";
    String EECS_TASKCREATEACTIVITY       = EECS + "/TaskCreateActivity";
    String EECS_TASKDISTRIBUTIONACTIVITY = EECS + "/TaskDistributionActivity";
    String EECS_TASKDETAILACTIVITY       = EECS + "/TaskDetailActivity";
    String EECS_EVENTMANAGEACTIVITY        =  EECS + "/EventManageActivity";
    String EECS_SETTINGACTIVITY        =  EECS + "/SettingActivity";
    String EECS_ALARMGROUPDETAILACTIVITY        =  EECS + "/AlarmGroupDetailActivity";
    String EECS_EVENTINSTANCEAPPENDALARMGROUPACTIVITY = EECS + "/EventInstanceAppendAlarmGroupActivity";
    String EECS_DATAQUERYACTIVITY                     = EECS + "/DataQueryActivity";
    String EECS_WEBCOMMONACTIVITY                     = EECS + "/WebCommonActivity";
    String EECS_MONITORINGRESULTSINFOACTIVITY                     = EECS + "/MonitoringResultsInfoActivity";
    String EECS_POWERINFOACTIVITY                     = EECS + "/PowerInfoActivity";
    String EECS_ONLINEMONITORLISTACTIVITY                     = EECS + "/OnlineMonitorListActivity";
    String EECS_DISORGANIZATIONDATAQUERYACTIVITY                     = EECS + "/DisorganizationDataQueryActivity";
    String EECS_DISORGANIZATIONSTATIONLISTACTIVITY                     = EECS + "/DisorganizationStationListActivity";
    String EECS_EMISSIONCOMPAREACTIVITY                     = EECS + "/EmissionCompareActivity";
    String EECS_EMISSIONTOTALACTIVITY                     = EECS + "/EmissionTotalActivity";
    String EECS_OPERATIONRECORDADDACTIVITY                     = EECS + "/OperationRecordAddActivity";
    String EECS_VIDEOPLAYACTIVITY                     = EECS + "/VideoPlayActivity";
    String EECS_CARTGUARDRECORDDETAILACTIVITY                     = EECS + "/CartGuardRecordDetailActivity";
    String EECS_ONLINEPUBLICDATAACTIVITY                     = EECS + "/OnlinePublicDataActivity";
    String EECS_PUBLICDATADETAILACTIVITY                     = EECS + "/PublicDataDetailActivity";
    String EECS_TREEADPSEQUIPACTIVITY                     = EECS + "/TreeAdPsEquipActivity";
    String EECS_METADATADETAILACTIVITY                     = EECS + "/MetaDataDetailActivity";
    String EECS_ONLINEFACTORINFOACTIVITY                     = EECS + "/OnlineFactorInfoActivity";
    String EECS_GLOBALCONSTANTSETTINGACTIVITY                     = EECS + "/GlobalConstantSettingActivity";
    String EECS_KNOWLEDGEBASEACTIVITY                     = EECS + "/KnowledgeBaseActivity";
    /**
     * The last eecs path. The OI block starts immediately below with no blank line, but its prefix
     * is unrelated.
     */
    String EECS_OPERATIONRECORDDETAILACTIVITY                     = EECS + "/OperationRecordDetailActivity";
    /*oi*/
    String OI                          = "/oi";
    /**
     * The "/oi" group. Traced: OI + "/HomeActivity" gives "/oi/HomeActivity".
     */
    String OI_HOMEACTIVITY             = OI + "/HomeActivity";
    String OI_OPERATEINFOLISTACTIVITY  = OI + "/OperateInfoListActivity";
    String OI_APPEALPAGEACTIVITY= OI + "/AppealPageActivity";
    String OI_DEVICEACTIVITY  = OI + "/DeviceActivity";
    String OI_HISTORYOPERATEINFOACTIVITY= OI + "/HistoryOperateInfoActivity";
    String OI_OPERATIONQUALITYACTIVITY  = OI + "/OperationQualityActivity";
    String OI_DEVICEFIXINFOACTIVITY  = OI + "/DeviceFixInfoActivity";
    /**
     * The operation-quality screens are four separate paths: OperationQualityActivity,
     * ...Page2Activity, ...TimeAndNumActivity and ...UntrueActivity. Each needs its own matching
     * declaration on its target.
     */
    String OI_OPERATIONQUALITYPAGE2ACTIVITY  = OI + "/OperationQualityPage2Activity";
    String OI_OPERATIONQUALITYTIMEANDNUMACTIVITY  = OI + "/OperationQualityTimeAndNumActivity";
    String OI_OPERATIONQUALITYUNTRUEACTIVITY  = OI + "/OperationQualityUntrueActivity";
    String OI_POLLUTIONOPERATIONFOROPERATIONACTIVITY  = OI + "/PollutionOperationForOperationActivity";
    String OI_OCOPERATEINFOLISTACTIVITY  = OI + "/OcOperateInfoListActivity";
    String OI_OPERATEHISTORYLISTACTIVITY  = OI + "/OperateHistoryListActivity";

    /*oep*/
    String OEP                          = "/oep";
    /**
     * The "/oep" block is split by blank lines into demolish, fix and alarm task sets, then
     * settings, billing and message paths. All of them share the "oep" group.
     */
    String OEP_MAINMENUACTIVITY         = OEP + "/MainMenuActivity";
    String OEP_DEMOLISHTASKPOWERDISPATCHACTIVITY = OEP + "/DemolishTaskPowerDispatchActivity";
    String OEP_DEMOLISHTASKPOWERDETAILACTIVITY = OEP + "/DemolishTaskPowerDetailActivity";
    String OEP_DEMOLISHTASKPOWERLISTACTIVITY = OEP + "/DemolishTaskPowerListActivity";
    String OEP_DEMOLISHTASKPOWERHANDLEACTIVITY= OEP + "/DemolishTaskPowerHandleActivity";
    String OEP_BINDSERVERACTIVITY = OEP + "/BindServerActivity";

    /**
     * The fix-task set repeats the list, detail, dispatch and handle pattern of the demolish-task
     * set above, each as its own "/oep/..." path.
     */
    String OEP_FIXTASKPOWERLISTACTIVITY = OEP + "/FixTaskPowerListActivity";
    String OEP_FIXTASKPOWERDETAILACTIVITY = OEP + "/FixTaskPowerDetailActivity";
    String OEP_FIXTASKPOWERDISPATCHACTIVITY = OEP + "/FixTaskPowerDispatchActivity";
    String OEP_FIXTASKPOWERHANDLEACTIVITY = OEP + "/FixTaskPowerHandleActivity";

    String OEP_SETTINGACTIVITY         = OEP + "/SettingActivity";
    String OEP_GLOBALCONSTANTSETTINGACTIVITY = OEP +"/GlobalConstantSettingActivity" ;

    /**
     * The alarm-task set follows the same four-screen pattern. Its values read
     * "/oep/AlarmTaskDetailPowerActivity" and so on, with "Power" placed differently than in the
     * two sets above.
     */
    String OEP_ALARMTASKPOWERDISPATCHACTIVITY = OEP + "/AlarmTaskPowerDispatchActivity";
    String OEP_ALARMTASKDETAILPOWERACTIVITY =OEP + "/AlarmTaskDetailPowerActivity";
    String OEP_ALARMTASKLISTPOWERACTIVITY =OEP + "/AlarmTaskListPowerActivity";
    String OEP_ALARMTASKHANDLEPOWERACTIVITY =OEP + "/AlarmTaskHandlePowerActivity";

    String OEP_ALARMRECEIVEMANAGEMENTACTIVITY = OEP + "/AlarmReceiveManagementActivity";

    String OEP_WARNINGLISTACTIVITY = OEP + "/WarningListActivity";
    String OEP_RECHARGEACTIVITY = OEP + "/RechargeActivity";
    String OEP_HISTORYORDERSLISTACTIVITY = OEP + "/HistoryOrdersListActivity";
    String OEP_COMMODITYINFOACTIVITY = OEP + "/CommodityInfoActivity";
    String OEP_DEVUSERSEARCHACTIVITY = OEP + "/DevUserSearchActivity";
    String OEP_CHILDACCOUNTMANAGEACTIVITY = OEP + "/ChildAccountManageActivity";
    String OEP_VIPLISTINFOACTIVITY = OEP + "/VipListInfoActivity";
    String OEP_VIPSERVICEINFOACTIVITY = OEP + "/VipServiceInfoActivity";

    /**
     * Evaluates to "/oep/PortFactorSetActivity". The oment block declares a similar
     * "/oment/PortFactorSelectActivity", which is a different string.
     */
    String OEP_PORTFACTORSETACTIVITY = OEP + "/PortFactorSetActivity";
    String OEP_MESSAGELISTACTIVITY = OEP + "/MessageListActivity";
    String OEP_ABNORMALFACTORWARNINGACTIVITY = OEP + "/AbnormalFactorWarningActivity";
    String OEP_CONTRACTDETAILACTIVITY = OEP + "/ContractDetailActivity";
    String OEP_PSHOMEACTIVITY = OEP + "/PsHomeActivity";
    String OEP_NEEDVIPACTIVITY = OEP + "/NeedVipActivity";
    String OEP_CONTRACTLISTPOWERACTIVITY = OEP + "/ContractListPowerActivity";
    String OEP_OPERATECONTRATSTATICSACTIVITY = OEP + "/OperateContratStaticsActivity";


    String OEP_SERVICE_WARNINGCOUNT_PROVIDER= OEP + "/service/WarningCountProvider";


    /*oment*/
    String OMENT = "/oment";
    /**
     * The "/oment" block. Many of its last segments (SettingActivity, ChildAccountManageActivity,
     * NeedVipActivity) also appear under "/oep", and each prefix keeps the pair apart.
     */
    String OMENT_MAINMENUACTIVITY  = OMENT + "/MainMenuActivity";
    String OMENT_FILEORDERACTIVITY  = OMENT + "/FillOrderActivity";
    String OMENT_WEBVIEWACTIVITY  = OMENT + "/OmentWebViewActivity";
    String OMENT_GLOBALCONSTANTSETTINGACTIVITY = OMENT +"/GlobalConstantSettingActivity";
    String OMENT_SHOWALLMONITORACTIVITY = OMENT + "/ShowAllMonitorActivity";
    String OMENT_PSMONITORINFOACTIVITY = OMENT + "/PsMonitorInfoActivity";
    String OMENT_DEVUSERSEARCHACTIVITY = OMENT + "/DevUserSearchActivity";
    String OMENT_CUSTOMIZEDREPORTACTIVITY = OMENT + "/CustomizedReportActivity";
    String OMENT_SETTINGACTIVITY        = OMENT + "/SettingActivity";
    String OMENT_CHILDACCOUNTMANAGEACTIVITY = OMENT + "/ChildAccountManageActivity";
    String OMENT_VIPLISTINFOACTIVITY = OMENT + "/VipPrivilegeActivity";

    String OMENT_COMMODITYINFOACTIVITY = OMENT + "/CommodityInfoActivity";
    String OMENT_MAPPINGMONITORUSERACTIVITY = OMENT + "/MappingMonitorUserActivity";

    /**
     * The three oment service paths share the middle segment "service". Their group is still
     * "oment", so they resolve through the same group table as the oment screens.
     */
    String OMENT_SERVICE_WARNINGCOUNT_PROVIDER= OMENT + "/service/WarningCountProvider";
    String OMENT_SERVICE_OMENTONLINENEEDCUSTOMIZEFILTERPROVIDER = OMENT + "/service/OmentOnlineNeedCustomizeFilterProvider";
    String OMENT_SERVICE_POWER_REPORT_FREE = OMENT + "/service/PowerReportFreeService";

    /**
     * Traced: OMENT + "/PsDisposalListActivity" gives "/oment/PsDisposalListActivity". Only this
     * value is compared at lookup, whatever the constant's name.
     */
    String OMENT_PSDISPOSALACTIVITY= OMENT + "/PsDisposalListActivity";
    String OMENT_HISTORYORDERLISTACTIVITY= OMENT + "/HistoryOrderListActivity";
    String OMENT_WARNINGLISTACTIVITY= OMENT + "/WarningListActivity";
    String OMENT_ABNORMALFACTORWARNINGACTIVITY= OMENT + "/AbnormalFactorWarningActivity";
    String OMENT_PICTUREACTIVITY= OMENT + "/PictureActivity";
    String OMENT_NOTICEDETAILACTIVITY= OMENT + "/NoticeDetailActivity";
    String OMENT_NEWSDETAILACTIVITY= OMENT + "/NewsDetailActivity";
    String OMENT_COLLECTEDINFOLISTACTIVITY= OMENT + "/CollectedInfoListActivity";
    String OMENT_COLLECTEDINFODETAILACTIVITY= OMENT + "/CollectedInfoDetailActivity";
    String OMENT_ONLINEPOLLUTANTCUSTOMLIMITSACTIVITY= OMENT + "/OnlinePollutantCustomLimitsActivity";
    String OMENT_HIDDENDANGERLISTACTIVITY= OMENT + "/HiddenChickAlarmInfoListActivity";
    String OMENT_HIDDENDANGERDETAILACTIVITY= OMENT + "/HiddenChickAlarmInfoDetailActivity";
    String OMENT_ABOUTUSACTIVITY= OMENT + "/AboutUsActivity";
    String OMENT_ALARMRECEIVEMANAGEMENTACTIVITY= OMENT + "/AlarmReceiveManagementActivity";
    String OMENT_ORDERPORTCONFIGACTIVITY= OMENT + "/OrderPortConfigActivity";
    String OMENT_MESSAGELISTACTIVITY= OMENT + "/MessageListActivity";
    String OMENT_THIRDPARTYSHARELISTACTIVITY= OMENT + "/ThirdPartyShareListActivity";
    String OMENT_EMISSIONSDATAQUERYNEWACTIVITY= OMENT + "/EmissionsDataQueryNewActivity";
    String OMENT_PORTFACTORSELECTACTIVITY= OMENT + "/PortFactorSelectActivity";
    String OMENT_NEEDVIPACTIVITY= OMENT + "/NeedVipActivity";
    String OMENT_OPENINFOURLACTIVITY= OMENT + "/OpenInfoUrlActivity";
    String OMENT_PAYMENTSTATUSACTIVITY= OMENT + "/PaymentStatusActivity";
    /**
     * The last oment path. Blank lines between blocks carry no meaning; group membership comes
     * only from each value's first segment.
     */
    String OMENT_FINDRELATIONENTERPRISEACTIVITY= OMENT + "/FindRelationEnterpriseActivity";



    /*ps_research*/
    String PSRESEARCH = "/ps_research";
    /**
     * The group segment is "ps_research", with an underscore, while the constant holding it is
     * PSRESEARCH. Member constants must reference that name as it stands.
     */
    String PS_RESEARCH_LOGINACTIVITY= PSRESEARCH+ "/PsResearchLoginActivity";
    String PS_RESEARCH_MAINMENUACTIVITY= PSRESEARCH+ "/MainMenuActivity";
    String PS_RESEARCH_EQUIPREPORTACTIVITY= PSRESEARCH+ "/EquipReportActivity";
    String PS_RESEARCH_EQUIPREPORTDETAILACTIVITY= PSRESEARCH+ "/EquipReportDetailActivity";
    String PS_RESEARCH_FILLINFODETAILACTIVITY= PSRESEARCH+ "/FillInfoDetailActivity";
    String PS_RESEARCH_PSSTATISTICSACTIVITY= PSRESEARCH+ "/PsStatisticsActivity";
    String PS_RESEARCH_SHOWPDFACTIVITY= PSRESEARCH+ "/ShowPdfActivity";
    String PS_RESEARCH_PSINFODETAILACTIVITY= PSRESEARCH+ "/PsInfoDetailActivity";
    String PS_RESEARCH_PRODUCTIONLINELISTACTIVITY= PSRESEARCH+ "/ProductionLineListActivity";
    String PS_RESEARCH_ADDLINEACTIVITY= PSRESEARCH+ "/AddLineActivity";
    String PS_RESEARCH_PLACEINFOACTIVITY= PSRESEARCH+ "/PlaceInfoActivity";
    String PS_RESEARCH_ADDPLACEINFOACTIVITY= PSRESEARCH+ "/AddPlaceInfoActivity";
    /**
     * The last ps_research path, "/ps_research/RelationChooseListActivity".
     */
    String PS_RESEARCH_RELATIONCHOOSELISTACTIVITY= PSRESEARCH+ "/RelationChooseListActivity";

    /*manual*/
    String MANUAL = "/manual";
    /**
     * The "/manual" block. Every member appends one class-named segment to MANUAL.
     */
    String MANUAL_EMERGENCYPLANACTIVITY= MANUAL+ "/EmergencyPlanActivity";
    String MANUAL_LAWTYPELISTACTIVITY= MANUAL+ "/LawTypeListActivity";
    String MANUAL_LAWLISTACTIVITY= MANUAL+ "/LawListActivity";
    String MANUAL_SHOWPDFACTIVITY= MANUAL+ "/ShowPdfActivity";
    String MANUAL_QUERYACTIVITY= MANUAL+ "/QueryActivity";
    String MANUAL_ENVILLEGALDETAILACTIVITY= MANUAL+ "/EnvIllegalDetailActivity";
    /**
     * Evaluates to "/manual/QueryDetailActivity", a separate route from "/manual/QueryActivity"
     * two lines up.
     */
    String MANUAL_QUERYDETAILACTIVITY= MANUAL+ "/QueryDetailActivity";

    /* UniAppSDK：uni-app加载启动页 */
    String UNIAPPSDK        = "/UniAppSDK";
    /**
     * A single member in the "UniAppSDK" group, resolving to "/UniAppSDK/UniAppLoadingActivity".
     * It is mixed case, like "/AirQuality".
     */
    String UNIAPPSDK_UNIAPPLOADINGACTIVITY = UNIAPPSDK + "/UniAppLoadingActivity";

    /* trtc: 语音视频房间类 */
    String TRTC        = "/trtc";

    /**
     * The "/trtc" group. Traced: TRTC + "/LoginAndJoinRoomActivity" gives
     * "/trtc/LoginAndJoinRoomActivity".
     */
    String TRTC_LOGINANDJOINROOMACTIVITY = TRTC + "/LoginAndJoinRoomActivity";
    String TRTC_MAINACTIVITY = TRTC + "/MainActivity";
    /**
     * "/trtc/MainActivity2" and "/trtc/MainActivity" above are different strings, so each resolves
     * to its own target.
     */
    String TRTC_MAINACTIVITY2 = TRTC + "/MainActivity2";
}
