/*
 * Maps the HAL-shaped photo reply of findPsPhotos and findPsPhotoByType, and Lombok @Data
 * generates accessors, equals, hashCode and toString for each class.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class FindPsPhotoVO {

    private EmbeddedBean _embedded;
    private LinksBean _links;

    @Data
    public static class EmbeddedBean {

        private List<PsAttachVO> psinfoPhotoVoes;

    }

    @Data
    public static class LinksBean {

        private SelfBean self;

        @Data
        public static class SelfBean {

            private String href;

        }
    }
}
