/*
 * Holds the public-mode home screen's data requests and the streams that report on them. Each
 * request method reads the session values from UserSession when called and starts a repository
 * flow or an ApiCallFlow. It pairs that flow with a collector bound to this view model and
 * launches it by j3_2.u with e_2.G(this). Three state streams and five event streams are each
 * exposed under a second field naming the same object. The home fragment observes the public names
 * and also reads attendanceRepository and pinRepository directly.
 */
package au.com.dortelio.ui.publicmode;

import android.graphics.Bitmap;

import app.report.dailyinfo.CalendarRepository;

import centre.CentreRepository;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.ApiCallFlow;
import flow.EventStream;
import flow.StateStream;
import flow.StreamFactory;

import prefs.SessionStore;

import app.publicmode.PublicModeHomeNavigationCollector;

import publicmode.CentreDetailsCollector;
import publicmode.CheckInCollector;
import publicmode.ImageUploadCollector;

import session.UserSession;

import app.sync.CheckInRequester;
import app.sync.FormRepository;
import app.sync.ImageUploader;
import app.sync.PostRepository;
import app.sync.PostRequests;
import app.sync.ReportRepository;
import app.sync.UserRequests;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class PublicModeHomeViewModel extends ResultStateViewModel {
    public final CalendarRepository savedStateHandle;
    public final UserRequests attendanceRepository;
    public final ImageUploader personRepository;
    public final CentreRepository centreRepository;
    public final ReportRepository configRepository;
    public final PostRequests pinRepository;
    public final FormRepository uploadRepository;
    public final PostRepository checkInRepository;

    /**
     * In each pair, the mutable and public fields hold the same object; the names only mark which
     * side writes.
     */
    public final StateStream mutablePinUiState;
    public final StateStream pinUiState;
    public final StateStream mutableProfileUiState;
    public final StateStream profileUiState;
    public final StateStream mutableDialogUiState;
    public final StateStream dialogUiState;
    public final EventStream mutableEventFlow;
    public final EventStream eventFlow;
    public final EventStream mutableMessageFlow;
    public final EventStream messageFlow;
    public final EventStream mutableNavigationFlow;
    public final EventStream navigationFlow;
    public final EventStream mutableRefreshFlow;
    public final EventStream refreshFlow;
    public final EventStream mutableToastFlow;
    public final EventStream toastFlow;

    public PublicModeHomeViewModel(CalendarRepository savedStateHandle, UserRequests attendanceRepository, ImageUploader personRepository, CentreRepository centreRepository, ReportRepository configRepository, PostRequests pinRepository, FormRepository uploadRepository, PostRepository checkInRepository) {
        this.savedStateHandle = savedStateHandle;
        this.attendanceRepository = attendanceRepository;
        this.personRepository = personRepository;
        this.centreRepository = centreRepository;
        this.configRepository = configRepository;
        this.pinRepository = pinRepository;
        this.uploadRepository = uploadRepository;
        this.checkInRepository = checkInRepository;

        // Each state stream gets its own OptionalParams with the same starting values, so the
        // three start equal but change independently.
        mutablePinUiState = StreamFactory.createStateStream(new OptionalParams(false, true, null, null, null, 29));
        pinUiState = mutablePinUiState;
        mutableProfileUiState = StreamFactory.createStateStream(new OptionalParams(false, true, null, null, null, 29));
        profileUiState = mutableProfileUiState;
        mutableDialogUiState = StreamFactory.createStateStream(new OptionalParams(false, true, null, null, null, 29));
        dialogUiState = mutableDialogUiState;

        // The event streams use the same arguments as PublicModeViewModel's stream.
        mutableEventFlow = StreamFactory.createEventStream(0, null, 7);
        eventFlow = mutableEventFlow;
        mutableMessageFlow = StreamFactory.createEventStream(0, null, 7);
        messageFlow = mutableMessageFlow;
        mutableNavigationFlow = StreamFactory.createEventStream(0, null, 7);
        navigationFlow = mutableNavigationFlow;
        mutableRefreshFlow = StreamFactory.createEventStream(0, null, 7);
        refreshFlow = mutableRefreshFlow;
        mutableToastFlow = StreamFactory.createEventStream(0, null, 7);
        toastFlow = mutableToastFlow;
    }

    /**
     * loadCentreDetails takes centre id, user id, then token. The repository methods here each
     * order these values differently, so keep to each signature.
     */
    public final void loadCentreDetails() {
        UserSession session = SessionStore.session;
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        j3_2.u(
                j3_2.w(
                        centreRepository.loadCentreDetails(centreId, userId, token),
                        new CentreDetailsCollector(this, null)
                ),
                e_2.G(this)
        );
    }

    /**
     * The centre's rooms, for the pin screen's room check-in dialog; they arrive on the navigation
     * stream.
     */
    public final void loadHomeData() {
        // fetchFormList takes centre id, user id and token, followed by false.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(
                j3_2.w(
                        uploadRepository.fetchFormList(centreId, userId, token, false),
                        new PublicModeHomeNavigationCollector(this, null)
                ),
                e_2.G(this)
        );
    }

    /**
     * This method also reads the user name. saveImage takes a leading true, then image name, user
     * id, token, centre id, user name and the bitmap, in that order.
     */
    public final void uploadPhoto(String imageName, Bitmap bitmap) {
        UserSession session = SessionStore.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String userName = UserSession.getUserName();
        j3_2.u(
                j3_2.w(
                        personRepository.saveImage(
                                true, imageName, userId, token,
                                centreId, userName,
                                bitmap
                        ),
                        new ImageUploadCollector(this, null)
                ),
                e_2.G(this)
        );
    }

    /**
     * personId, action and details go straight into the CheckInRequester with the session values
     * and checkInRepository. An ApiCallFlow wraps the requester, and a CheckInCollector bound to
     * this model collects it.
     */
    public final void recordCheckIn(String personId, String action, String details) {
        UserSession session = SessionStore.session;
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        PostRepository checkInRepository = this.checkInRepository;
        CheckInRequester request = new CheckInRequester(checkInRepository, personId, userId, token, centreId, action,
                details, null);
        j3_2.u(
                j3_2.w(
                        new ApiCallFlow(request),
                        new CheckInCollector(this, null)
                ),
                e_2.G(this)
        );
    }
}
