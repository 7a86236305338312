/*
 * Holds public static int fields that callers read as AttrIds.name. The values rise in field order
 * and skip twice, after 0x7F030008 and after 0x7F030015. The fields are not final, so they are not
 * compile-time constants: they aren't inlined, can't be case labels, and can be reassigned at run
 * time.
 */
package app.resources2;

/**
 * Abstract, with only static fields, so it acts as a namespace and is never instantiated.
 */
public abstract class AttrIds {
    public static int attendance_history_filter = 0x7F030000;
    public static int board_relevance = 0x7F030001;
    public static int bottle_milk_type = 0x7F030002;
    public static int lanleNixCategories = 0x7F030003;
    public static int lanleNixStatus = 0x7F030004;
    public static int childAge = 0x7F030005;
    public static int childGender = 0x7F030006;
    public static int childRelationship = 0x7F030007;
    public static int diaryEventType = 0x7F030008;
    public static int hazard_priority = 0x7F03000A;
    public static int immunisationTime = 0x7F03000B;
    public static int incidentReportStatus = 0x7F03000C;
    public static int injuryChecklist = 0x7F03000D;
    public static int injuryChecklistKeys = 0x7F03000E;
    public static int injuryType = 0x7F03000F;
    public static int inviteMemberAccess = 0x7F030010;
    public static int inviteMemberRelative = 0x7F030011;
    public static int itemPrice = 0x7F030012;
    public static int language = 0x7F030013;
    public static int medicationReportStatus = 0x7F030014;
    public static int noOfBottles = 0x7F030015;
    public static int melraRioReportType = 0x7F030017;
    public static int reflectionType = 0x7F030018;
    public static int reportFor = 0x7F030019;
    public static int reportPortion = 0x7F03001A;
}
