package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Stands for R8's merge of fragment-ktx's and navigation's producer lambdas (e1_2), picked by kind:
 * 4 and 7 give the activity's ViewModelStore and 5 and 8 its default factory (activityViewModels),
 * 23 the arguments (navArgs), and the others the fragment itself (the owner of viewModels).
 */
public final class e1_2 implements Function0<Object> {

    private final int kind;
    private final Fragment fragment;

    public e1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 7:
                return fragment.requireActivity().getViewModelStore();
            case 5:
            case 8:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 23:
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            default:
                return fragment;
        }
    }
}
