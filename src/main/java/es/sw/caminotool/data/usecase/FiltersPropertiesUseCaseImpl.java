/*
 * Loads the property filter options as IdName entries through the no-argument search of
 * FiltersPropertiesRepository. search supplies only a callback to the inherited run, and execute
 * returns the repository's list without changing it.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.app.user.home.FiltersPropertiesUseCase;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class FiltersPropertiesUseCaseImpl extends UseCase<Void, List<IdName>> implements FiltersPropertiesUseCase {

    private FiltersPropertiesRepository mFiltersPropertiesRepository;

    public FiltersPropertiesUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                        FiltersPropertiesRepository filtersPropertiesRepository) {
        super(executor, exceptionFactory);
        this.mFiltersPropertiesRepository = filtersPropertiesRepository;
    }

    @Override
    public void search(Callback<List<IdName>> callback) {
        run(callback);
    }

    @Override
    protected List<IdName> execute(Void v) throws DefaultException {
        // FiltersRoutesUseCaseImpl uses the same repository type, but this call passes no group
        // argument to search, so nothing here narrows the result.
        return mFiltersPropertiesRepository.search();
    }
}
