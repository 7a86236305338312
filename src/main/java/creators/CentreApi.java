/*
 * One Parcelable.Creator for many model classes, chosen by the kind fixed at construction.
 * createFromParcel maps the kind to a model class, a signature string and any creators, and leaves
 * the reading to ModelReader.read; only the poll model is read field by field here. newArray maps
 * the same kind to a typed array. Both switches list the same kinds: 0 to 13, 15 to 18, 21, 23 to
 * 27 and 29. Any other kind, including 14, 19, 20, 22 and 28, throws IllegalArgumentException from
 * both.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dortelio.domain.model.*;

import parcel.ModelReader;

/**
 * Creator of the models from HazardModel to WaitListModel, picked by kind: each model's
 * CREATOR passes its own.
 */
public final class CentreApi implements Parcelable.Creator {
    /**
     * Chooses the model this creator builds; it is final, so one instance always yields the same
     * class.
     */
    public final int kind;

    public CentreApi(int kind) {
        this.kind = kind;
    }

    /**
     * A parcel holds no field names, so these reads, and those inside ModelReader, must follow the
     * order in which the model wrote its fields; a wrong kind reads another model's data.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each case passes ModelReader the target class and its signature string, then zero or
        // more creators as trailing arguments in the order listed.
        switch (this.kind) {
            case 0:
                return ModelReader.read(parcel, HazardModel.class, "SSSSSSSSSSIET");
            case 1:
                return ModelReader.read(parcel, HomePopupModel.class, "SSSSSSSSSSSSZZZEE");
            case 2:
                return ModelReader.read(parcel, InfoModel.class, "SSSSSSSSSSSSSSSSST");
            case 3:
                return ModelReader.read(parcel, InjuryModel.class, "SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSZZEETL",
                        UserModel.CREATOR);
            case 4:
                return ModelReader.read(parcel, MarketModel.class, "SSSSSSSSSQQ");
            case 5:
                return ModelReader.read(parcel, MealModel.class, "SSSSSSSS");
            case 6:
                return ModelReader.read(parcel, MediaModel.class, "SSSSSSSJJZ");
            case 7:
                return ModelReader.read(parcel, MedicationModel.class, "SSSSSSSSSSSSSZBEEETLL",
                        AdministeredModel.CREATOR, AdministeredModel.CREATOR);
            case 8:
                // MeetingModel's own CREATOR is among the creators here, as ProgramModel's,
                // ReportModel's and RosterModel's are in kinds 15, 21 and 23.
                return ModelReader.read(parcel, MeetingModel.class, "SSSSSSSSSSSELLLTT",
                        UserModel.CREATOR, UserModel.CREATOR, MeetingModel.CREATOR);
            case 9:
                return ModelReader.read(parcel, MessageModel.class, "SSSSSIZETTLLLL",
                        CommentModel.CREATOR, CommentModel.CREATOR, UserModel.CREATOR,
                        CommentModel.CREATOR);
            case 10:
                return ModelReader.read(
                        parcel, NotificationModel.class, "SSSSSSSSSSSSSSSSSSSSSSSZEE");
            case 11:
                return ModelReader.read(parcel, OutComeModel.class, "SSSSSSSSSSIIIZ");
            case 12: {
                // The ten options are written before isOther, which the constructor takes first.
                String[] options = new String[10];
                // Reads exactly ten strings, in the order options[0] to options[9] are passed
                // below.
                for (int i = 0; i < options.length; i++) {
                    options[i] = parcel.readString();
                }
                // Any non-zero int reads as true, so a writer using 1 and 0 round-trips.
                boolean isOther = parcel.readInt() != 0;
                // The last readInt runs while the arguments are evaluated, after isOther was read,
                // so it takes the int that follows isOther.
                return new PollModel(isOther, options[0], options[1], options[2], options[3],
                        options[4], options[5], options[6], options[7], options[8], options[9],
                        parcel.readInt() != 0);
            }
            case 13:
                return ModelReader.read(parcel, PollResultModel.class, "SSSS");
            case 15:
                return ModelReader.read(parcel, ProgramModel.class, "SSSSSSSSSSSQQQQQMT",
                        ProgramModel.CREATOR);
            case 16:
                return ModelReader.read(parcel, PublicModeListModel.class, "II");
            case 17:
                return ModelReader.read(parcel, QAModel.class, "SSSSSSSSSSS");
            case 18:
                // Fifteen creators: QAModel's eight times, then MediaModel's seven times.
                return ModelReader.read(parcel, QipModel.class, "SSSSSSSSSSSSSSSLLLLLLLLMMMMMMME",
                        QAModel.CREATOR, QAModel.CREATOR, QAModel.CREATOR, QAModel.CREATOR,
                        QAModel.CREATOR, QAModel.CREATOR, QAModel.CREATOR, QAModel.CREATOR,
                        MediaModel.CREATOR, MediaModel.CREATOR, MediaModel.CREATOR,
                        MediaModel.CREATOR, MediaModel.CREATOR, MediaModel.CREATOR,
                        MediaModel.CREATOR);
            case 21:
                return ModelReader.read(parcel, ReportModel.class, "SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSIIIIZZZZZEEEEEEETLLLL",
                        ReportModel.CREATOR, AttendanceModel.CREATOR, ReportModel.CREATOR,
                        ReportModel.CREATOR);
            case 23:
                // Eleven creators: RosterModel's eight times, UserModel's twice, then
                // RosterModel's once more.
                return ModelReader.read(parcel, RosterModel.class, "SSSSSSSSSSSSSSSZZZLLLLLLLLLLL",
                        RosterModel.CREATOR, RosterModel.CREATOR, RosterModel.CREATOR,
                        RosterModel.CREATOR, RosterModel.CREATOR, RosterModel.CREATOR,
                        RosterModel.CREATOR, RosterModel.CREATOR, UserModel.CREATOR,
                        UserModel.CREATOR, RosterModel.CREATOR);
            case 24:
                return ModelReader.read(parcel, SettingModel.class, "SSSSSSSSSSSSSIIELN",
                        UserModel.CREATOR, DocumentQuestionModel.CREATOR);
            case 25:
                return ModelReader.read(parcel, SmartLinkModel.class, "SS");
            case 26:
                return ModelReader.read(parcel, TimeSheetModel.class, "SSSSSSSSSSSSSSS");
            case 27:
                // Nine creators, all OutComeModel's.
                return ModelReader.read(parcel, UploadTagModel.class, "LLLLLLLLL",
                        OutComeModel.CREATOR, OutComeModel.CREATOR, OutComeModel.CREATOR,
                        OutComeModel.CREATOR, OutComeModel.CREATOR, OutComeModel.CREATOR,
                        OutComeModel.CREATOR, OutComeModel.CREATOR, OutComeModel.CREATOR);
            case 29:
                return ModelReader.read(parcel, WaitListModel.class, "SSSSSSSSSSSSSSSSSS");
            // The constructor does no check, so a creator built with an unsupported kind fails
            // here on its first use rather than when it is made.
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    /**
     * Parcel calls this for typed arrays; each kind's element class matches the class
     * createFromParcel builds for it, so storing the read models cannot raise ArrayStoreException.
     */
    @Override
    public Object[] newArray(int size) {
        // A negative size throws NegativeArraySizeException whatever the kind, and 0 gives an
        // empty typed array.
        switch (this.kind) {
            case 0:
                return new HazardModel[size];
            case 1:
                return new HomePopupModel[size];
            case 2:
                return new InfoModel[size];
            case 3:
                return new InjuryModel[size];
            case 4:
                return new MarketModel[size];
            case 5:
                return new MealModel[size];
            case 6:
                return new MediaModel[size];
            case 7:
                return new MedicationModel[size];
            case 8:
                return new MeetingModel[size];
            case 9:
                return new MessageModel[size];
            case 10:
                return new NotificationModel[size];
            case 11:
                return new OutComeModel[size];
            case 12:
                return new PollModel[size];
            case 13:
                return new PollResultModel[size];
            case 15:
                return new ProgramModel[size];
            case 16:
                return new PublicModeListModel[size];
            case 17:
                return new QAModel[size];
            case 18:
                return new QipModel[size];
            case 21:
                return new ReportModel[size];
            case 23:
                return new RosterModel[size];
            case 24:
                return new SettingModel[size];
            case 25:
                return new SmartLinkModel[size];
            case 26:
                return new TimeSheetModel[size];
            case 27:
                return new UploadTagModel[size];
            case 29:
                return new WaitListModel[size];
            // Rejects the same kinds as createFromParcel.
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
