/*
 * Chooses, per requested class, which of two factories builds a ViewModel. Names listed in
 * viewModelClasses go to a ViewModelMapFactory built from the component holder, and all others go
 * to fallbackFactory. Both creation methods apply the same test: a with only the class, b with
 * CreationExtras as well.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m1_2;

import app.inject.ComponentHolder;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class DelegatingViewModelFactory implements m1_2
{
    public final Set<String> viewModelClasses;

    public final m1_2 fallbackFactory;

    public final ViewModelMapFactory hiltFactory;

    public DelegatingViewModelFactory(@NotNull final Set<String> viewModelClasses, @NotNull final m1_2 fallbackFactory, @NotNull final ComponentHolder componentHolder) {
        this.viewModelClasses = viewModelClasses;
        this.fallbackFactory = fallbackFactory;
        this.hiltFactory = new ViewModelMapFactory(componentHolder);
    }

    @NotNull
    @Override
    public final ViewModel a(@NotNull final Class clazz) {
        final String name = clazz.getName();
        // Matching is by the exact Class.getName() string, so a nested class must be listed in its
        // binary form with $. For example, au.com.dortelio.ui.home.HomeViewModel in the set goes
        // to hiltFactory.
        if (this.viewModelClasses.contains(name)) {
            return this.hiltFactory.a(clazz);
        }
        return this.fallbackFactory.a(clazz);
    }

    @NotNull
    @Override
    public final ViewModel b(@NotNull final Class clazz, @NotNull final CreationExtras creationExtras) {
        final String name = clazz.getName();
        if (this.viewModelClasses.contains(name)) {
            return this.hiltFactory.b(clazz, creationExtras);
        }
        return this.fallbackFactory.b(clazz, creationExtras);
    }
}
