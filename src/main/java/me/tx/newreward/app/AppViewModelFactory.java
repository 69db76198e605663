/*
 * Process-wide factory passed to ViewModelProviders. It is created once with the application from
 * the first call and the shared ReportModel, then builds view models by reflection.
 */
package me.tx.newreward.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ReportModel;

/** Builds every view model with the application and, where it takes one, the ReportModel. */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile AppViewModelFactory instance;
    private final Application application;
    private final ReportModel repository;

    private AppViewModelFactory(Application application, ReportModel repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Later calls ignore their argument and return the instance built on the first call.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) instance = new AppViewModelFactory(application, AppRepositories.provideDemoRepository());
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                // Tries the public (Application, ReportModel) constructor first, as WebViewModel
                // has; a class without it falls back to a public (Application) one.
                return modelClass.getConstructor(Application.class, ReportModel.class).newInstance(application, repository);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
        } catch (ReflectiveOperationException e) {
            // A class with neither constructor, or whose constructor throws, ends up here as
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
