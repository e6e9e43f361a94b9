/*
 * Deletes the data held by the shop DAO as a use case with no input and no result. delete passes a
 * null parameter and a Void callback to run. The class and its members are package-private.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

class DeleteDownloadDataUseCase extends UseCase<Void, Void>{

  private ShopDAO mShopDAO;

  DeleteDownloadDataUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                   ShopDAO mShopDAO) {
    super(executor, exceptionFactory);
    this.mShopDAO = mShopDAO;
  }

  void delete(Callback<Void> callback) {
    run(null, callback);
  }

  /**
   * Returns null because Void has no other value; the callback only learns that the deletion
   * finished.
   */
  @Override protected Void execute(Void params) throws DefaultException {
    mShopDAO.deleteData();
    return null;
  }
}
