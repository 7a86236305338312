/*
 * Holds a FormService for downloads and a progress state flow created from 0. It is exposed as
 * downloadProgress, the same object as mutableDownloadProgress, so writers and readers share one
 * value.
 */
package au.com.dortelio.ui.base.viewmodel;

import app.ui.base.ResultStateViewModel;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.media.FormService;

public final class DownloadViewModel extends ResultStateViewModel {
    public final FormService downloadRepository;
    public final MutableStateFlow mutableDownloadProgress;
    public final MutableStateFlow downloadProgress;

    public DownloadViewModel(FormService downloadRepository) {
        this.downloadRepository = downloadRepository;
        this.mutableDownloadProgress = StateFlowFactory.createMutableFlow(0, null, 7);
        this.downloadProgress = this.mutableDownloadProgress;
    }
}
