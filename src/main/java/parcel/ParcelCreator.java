/*
 * Each case hands ModelReader the model class and a layout that must mirror, letter for letter,
 * both the order the model's writeToParcel writes and the parameters of one of its public
 * constructors. The creators after the layout serve its L, M and N letters from left to right.
 * createFromParcel and newArray share the kind numbers, so a new model needs a case in both. A
 * kind outside 12 to 30 throws in either method.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dortelio.domain.model.*;

/**
 * Creator of the models from AdministeredModel to FormElementModel, and of YouTubeFeedModel,
 * picked by kind: each model's CREATOR passes its own.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 12:
                return ModelReader.read(parcel, AdministeredModel.class, "SSSSSSSS");
            case 13:
                return ModelReader.read(parcel, AttendanceModel.class, "ZSSSSSSEE");
            case 14:
                // Q reads its list with readParcelable using BaseModel's class loader, so no
                // creator is passed.
                return ModelReader.read(parcel, BaseModel.class, "SIQZ");
            case 15:
                // Example: nine S, one J, three L and two E make fifteen values for a
                // fifteen-parameter constructor; the three lists use the UserModel, BoardModel and
                // BoardModel creators in that order.
                return ModelReader.read(parcel, BoardModel.class, "SSSSSSSSSJLLLEE",
                        UserModel.CREATOR, BoardModel.CREATOR, BoardModel.CREATOR);
            case 16:
                return ModelReader.read(parcel, CalendarModel.class, "SSSSSSSJIZZZZZZEELL",
                        RoomModel.CREATOR, CalendarModel.CREATOR);
            case 17:
                return ModelReader.read(parcel, NorroTiaModel.class, "SSSSSSSSFSS");
            case 18:
                return ModelReader.read(parcel, CasualModel.class, "SSSSSSS");
            case 19:
                // P reads one Parcelable with CheckListModel's class loader and takes no creator;
                // both L lists use CheckListModel's.
                return ModelReader.read(parcel, CheckListModel.class, "SSSSSSSSSSSEPLL",
                        CheckListModel.CREATOR, CheckListModel.CREATOR);
            case 20:
                // The three N letters take the first three creators (MealModel, UserModel,
                // ReportModel), each read after its own null marker. The seven L lists take the
                // remaining seven: UserModel and then six ReportModel.
                return ModelReader.read(parcel, ChildDetailV2Model.class, "SNNNLLLLLLL",
                        MealModel.CREATOR, UserModel.CREATOR, ReportModel.CREATOR,
                        UserModel.CREATOR, ReportModel.CREATOR, ReportModel.CREATOR,
                        ReportModel.CREATOR, ReportModel.CREATOR, ReportModel.CREATOR,
                        ReportModel.CREATOR);
            case 21:
                return ModelReader.read(
                        parcel, GarnoToModel.class, "SSSSSSSSSSSSSSSSSSZZZZZZZZZZE");
            case 22:
                return ModelReader.read(parcel, ChildTagModel.class, "SS");
            case 23:
                return ModelReader.read(parcel, CommentModel.class, "SSSSSSSSSEL",
                        UserModel.CREATOR);
            case 24:
                return ModelReader.read(parcel, ConfigModel.class, "S");
            case 25:
                // N reads a NorroTiaModel after its null marker, and T reads a string list without
                // a creator.
                return ModelReader.read(parcel, DayAvailabilityModel.class, "SSJIFZZZZZZNT",
                        NorroTiaModel.CREATOR);
            case 26:
                return ModelReader.read(parcel, DevSummaryModel.class, "SSSSSSSSSSSSSSZZZZZZZZZZZZZZZZZZZSSSSSTL",
                        GarnoToModel.CREATOR);
            case 27:
                return ModelReader.read(parcel, DiaryModel.class, "SSSSSSSSSSSSSSSSSSSSFIIZZZZZEEETLT",
                        DiaryModel.CREATOR);
            case 28:
                return ModelReader.read(parcel, DocumentQuestionModel.class, "SSSSS");
            case 29:
                // M reads a 0/1 marker and, on 1, a list of FormElementModel; on 0 the last value
                // is null.
                return ModelReader.read(parcel, FormElementModel.class, "SSSSZZZM",
                        FormElementModel.CREATOR);
            case 30:
                return ModelReader.read(parcel, YouTubeFeedModel.class, "SSSSID");
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Returns arrays typed as the model, so the result can be cast to that model's array type.
        switch (this.kind) {
            case 12:
                return new AdministeredModel[size];
            case 13:
                return new AttendanceModel[size];
            case 14:
                return new BaseModel[size];
            case 15:
                return new BoardModel[size];
            case 16:
                return new CalendarModel[size];
            case 17:
                return new NorroTiaModel[size];
            case 18:
                return new CasualModel[size];
            case 19:
                return new CheckListModel[size];
            case 20:
                return new ChildDetailV2Model[size];
            case 21:
                return new GarnoToModel[size];
            case 22:
                return new ChildTagModel[size];
            case 23:
                return new CommentModel[size];
            case 24:
                return new ConfigModel[size];
            case 25:
                return new DayAvailabilityModel[size];
            case 26:
                return new DevSummaryModel[size];
            case 27:
                return new DiaryModel[size];
            case 28:
                return new DocumentQuestionModel[size];
            case 29:
                return new FormElementModel[size];
            case 30:
                return new YouTubeFeedModel[size];
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
