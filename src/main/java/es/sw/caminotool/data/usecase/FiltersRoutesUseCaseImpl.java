/*
 * Loads route filter options as IdName entries, using FiltersPropertiesRepository rather than a
 * repository of its own. search gives only a callback to the inherited run, and execute asks the
 * repository for the list tied to one fixed group value.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.app.user.home.FiltersRoutesUseCase;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class FiltersRoutesUseCaseImpl extends UseCase<Void, List<IdName>> implements FiltersRoutesUseCase {

    private FiltersPropertiesRepository mFiltersPropertiesRepository;

    public FiltersRoutesUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                    FiltersPropertiesRepository filtersPropertiesRepository) {
        super(executor, exceptionFactory);
        this.mFiltersPropertiesRepository = filtersPropertiesRepository;
    }

    @Override
    public void search(Callback<List<IdName>> callback) {
        run(callback);
    }

    /**
     * The group value 21 is fixed in code and search takes no argument from the caller, so
     * changing which options this use case returns means changing that constant.
     */
    @Override
    protected List<IdName> execute(Void v) throws DefaultException {
        // Properties of the routes group
        return mFiltersPropertiesRepository.search(21);
    }
}
