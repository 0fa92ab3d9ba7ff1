/*
 * Wires the disposal-list fragment. The Builder takes the fragment's view and AppComponent,
 * initialize links the providers once, and inject gives the fragment both its presenter and its
 * list adapter. One list, and an adapter built from it, are cached per component. The presenter
 * receives those same two objects, so presenter and fragment share one list and one adapter. The
 * model needs only the repository manager, while the error handler and Gson go only to the
 * presenter.
 */
package com.ralmedor.online5.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.di.module.DisposalModule_ProvideDisposalAdapterFactory;
import com.ralmedor.online5.di.module.DisposalModule_ProvideDisposalListFactory;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.model.DisposalModel;
import com.ralmedor.online5.mvp.model.DisposalModel_Factory;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.presenter.DisposalPresenter;
import com.ralmedor.online5.mvp.presenter.DisposalPresenter_Factory;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;
import com.ralmedor.online5.mvp.ui.fragment.PsDisposalFragment;
import com.ralmedor.online5.mvp.ui.fragment.PsDisposalFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDisposalComponent implements DisposalComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached, and built once from the repository manager on the first get().
  private Provider<DisposalModel> disposalModelProvider;

  // Returns the very view passed to the Builder.
  private Provider<DisposalContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  // Cached, so the adapter and the presenter both get the same list instance.
  private Provider<List<DisposalInfoVO>> provideDisposalListProvider;

  // Cached and built from the cached list. The fragment and the presenter both receive this one
  // object.
  private Provider<DisposalListAdapter> provideDisposalAdapterProvider;

  private Provider<DisposalPresenter> disposalPresenterProvider;

  // Reached only through build(), after both inputs are checked.
  private DaggerDisposalComponent(AppComponent appComponentParam, DisposalContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static DisposalComponent.Builder builder() {
    return new Builder();
  }

  // The list provider must be assigned before the adapter line, and both before the presenter
  // line, because each create call captures the field values at that moment. Reordering these
  // lines would pass null providers.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final DisposalContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.disposalModelProvider = DoubleCheck.provider(DisposalModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.provideDisposalListProvider = DoubleCheck.provider(DisposalModule_ProvideDisposalListFactory.create());
    this.provideDisposalAdapterProvider = DoubleCheck.provider(DisposalModule_ProvideDisposalAdapterFactory.create(provideDisposalListProvider));
    // The raw cast lets the concrete model provider fill the presenter factory's model parameter.
    this.disposalPresenterProvider = DoubleCheck.provider(DisposalPresenter_Factory.create((Provider) disposalModelProvider, viewProvider, rxErrorHandlerProvider, gsonProvider, provideDisposalListProvider, provideDisposalAdapterProvider));
  }

  @Override
  public void inject(PsDisposalFragment fragment) {
    injectPsDisposalFragment(fragment);
  }

  @CanIgnoreReturnValue
  private PsDisposalFragment injectPsDisposalFragment(PsDisposalFragment instance) {
    // The presenter is fetched first, which already builds the list and adapter. The adapter get()
    // on the next line then returns that cached adapter, so swapping the two lines would not
    // change which objects are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, disposalPresenterProvider.get());
    PsDisposalFragment_MembersInjector.injectMAdapter(instance, provideDisposalAdapterProvider.get());
    return instance;
  }

  // view and appComponent are both required. Passing null to a setter throws NullPointerException,
  // and leaving one unset makes build() throw IllegalStateException.
  private static final class Builder implements DisposalComponent.Builder {
    private DisposalContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DisposalContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DisposalComponent build() {
      Preconditions.checkBuilderRequirement(view, DisposalContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDisposalComponent(appComponent, view);
    }
  }

  // Forwards to AppComponent on each get() and throws NullPointerException with this message if it
  // returns null. The Gson and error-handler adapters below behave the same way.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // First asked for its value during inject, when the presenter is built.
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
