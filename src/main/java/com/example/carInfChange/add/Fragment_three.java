/*
 * Shows a fragment whose editpwd button opens EditPwd_Activity and whose queren_btn button opens
 * AddCarInfo_activity. The view is inflated and bound in onCreateView, and a zhu_progress is built
 * once the host activity exists. onDestroyView releases the bindings, so clicks reach
 * onViewClicked only between those two calls.
 */
package com.example.carInfChange.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.example.carInfChange.EditPwd_Activity;
import com.example.carInfChange.R;
import com.example.carInfChange.utils.zhu_progress;

public class Fragment_three extends Fragment {
    private View mView;
    private zhu_progress mProgress;

    public Fragment_three() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_three, null);
        // Binding wires both click listeners to onViewClicked; the returned Unbinder must be kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, mView);


        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each call of onActivityCreated builds a new instance from the host activity.
        mProgress = new zhu_progress(getActivity());


    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run, since unbinder is set only there; a second unbind
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.editpwd, R.id.queren_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editpwd:
                // Both branches start an explicit intent with no extras, so the opened activity
                // receives no data from this fragment.
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), EditPwd_Activity.class);
                startActivity(mIntent);
                break;
            case R.id.queren_btn:
                Intent mIntent_= new Intent();
                mIntent_.setClass(getActivity(), AddCarInfo_activity.class);
                startActivity(mIntent_);
                break;
        }
    }


}
